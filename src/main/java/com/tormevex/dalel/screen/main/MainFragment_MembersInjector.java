/*
 * Sets the factory field of a MainFragment. injectMembers takes a ViewModelFactory2 from the
 * provider supplied to create and passes it to the static injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public MainFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<ViewModelFactory2> factoryProvider) {
    return new MainFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainFragment instance, ViewModelFactory2 factory) {
    // Because this method is static, the field can be set from an existing factory without a
    // provider or injector instance.
    instance.factory = factory;
  }
}
