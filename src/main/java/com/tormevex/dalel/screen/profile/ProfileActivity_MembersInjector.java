/*
 * Sets ProfileActivity's factory field. injectMembers takes a ViewModelFactory2 from the provider
 * and passes it to injectFactory, which assigns the field directly.
 */
package com.tormevex.dalel.screen.profile;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public ProfileActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new ProfileActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct assignment only compiles because the activity's field is non-private and in the same
   * package.
   */
  public static void injectFactory(ProfileActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
