/*
 * Supplies a StatisticsActivity with a ViewModelFactory2 through Dagger's MembersInjector. A
 * Provider is held from construction, and each injectMembers call gets a factory from it and
 * stores it in the activity's factory field via injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public StatisticsActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new StatisticsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    // The Provider is read here, at injection time, and not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StatisticsActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
