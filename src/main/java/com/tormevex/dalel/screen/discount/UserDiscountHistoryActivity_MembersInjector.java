/*
 * Gives a UserDiscountHistoryActivity its factory field. The injector holds a ViewModelFactory2
 * provider from create or the constructor, and injectMembers reads it and routes the value through
 * the static injectFactory.
 */
package com.tormevex.dalel.screen.discount;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDiscountHistoryActivity_MembersInjector implements MembersInjector<UserDiscountHistoryActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public UserDiscountHistoryActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserDiscountHistoryActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new UserDiscountHistoryActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserDiscountHistoryActivity instance) {
    // The provider is consulted on every call, so two activities may get the same factory or
    // different ones, depending on that provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserDiscountHistoryActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
