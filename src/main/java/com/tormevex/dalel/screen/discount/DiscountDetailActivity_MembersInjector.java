/*
 * Supplies the factory field of a DiscountDetailActivity. The injector keeps one ViewModelFactory2
 * provider; injectMembers fetches a value from it and stores it through the static injectFactory.
 */
package com.tormevex.dalel.screen.discount;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountDetailActivity_MembersInjector implements MembersInjector<DiscountDetailActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public DiscountDetailActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DiscountDetailActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new DiscountDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DiscountDetailActivity instance) {
    // Calling injectMembers again fetches from the provider afresh and overwrites the previous
    // field value.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DiscountDetailActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
