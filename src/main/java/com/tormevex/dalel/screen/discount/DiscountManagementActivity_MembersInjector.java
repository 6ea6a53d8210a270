/*
 * Writes a ViewModelFactory2 into the factory field of a DiscountManagementActivity. create and
 * the constructor only store the provider, and nothing is fetched from it until injectMembers
 * runs.
 */
package com.tormevex.dalel.screen.discount;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountManagementActivity_MembersInjector implements MembersInjector<DiscountManagementActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public DiscountManagementActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DiscountManagementActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new DiscountManagementActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DiscountManagementActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DiscountManagementActivity instance, ViewModelFactory2 factory) {
    // This is a plain assignment, so a null factory passed here is stored as it is.
    instance.factory = factory;
  }
}
