/*
 * Sets the factory field of a DiscountsFragment. injectMembers takes one ViewModelFactory2 from
 * the stored provider and hands it to the static injectFactory, which assigns the field.
 */
package com.tormevex.dalel.screen.discount;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountsFragment_MembersInjector implements MembersInjector<DiscountsFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public DiscountsFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DiscountsFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new DiscountsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DiscountsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DiscountsFragment instance, ViewModelFactory2 factory) {
    // The fragment's factory field stays null until this assignment runs, so it has to happen
    // before the fragment reads the field.
    instance.factory = factory;
  }
}
