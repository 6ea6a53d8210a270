/*
 * Sets the factory field of a FollowingActivity. The injector stores a ViewModelFactory2 provider,
 * and injectMembers reads it and hands the value to the static injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowingActivity_MembersInjector implements MembersInjector<FollowingActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public FollowingActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FollowingActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new FollowingActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FollowingActivity instance, ViewModelFactory2 factory) {
    // This is a direct assignment, so the field must be visible within this package, and a null
    // argument is stored unchanged.
    instance.factory = factory;
  }
}
