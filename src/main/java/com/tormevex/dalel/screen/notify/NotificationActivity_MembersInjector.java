/*
 * Fills NotificationActivity's factory field. injectMembers takes a ViewModelFactory2 from the
 * provider and hands it to injectFactory, which assigns the field directly.
 */
package com.tormevex.dalel.screen.notify;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public NotificationActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new NotificationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct assignment only compiles because the activity's factory field is not private and lives
   * in this package.
   */
  public static void injectFactory(NotificationActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
