/*
 * Gives a LikeActivity its ViewModelFactory2 through the factory field. The value is read from the
 * provider in injectMembers and written by the static injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeActivity_MembersInjector implements MembersInjector<LikeActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public LikeActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LikeActivity> create(Provider<ViewModelFactory2> factoryProvider) {
    return new LikeActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LikeActivity instance) {
    // The provider is read at injection time, not when create builds the injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LikeActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
