/*
 * Fills the factory field of a RechargeMethodFragment with a ViewModelFactory2 for Dagger. Each
 * injectMembers call takes one factory from the Provider held since create and passes it to
 * injectFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeMethodFragment_MembersInjector implements MembersInjector<RechargeMethodFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public RechargeMethodFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RechargeMethodFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new RechargeMethodFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RechargeMethodFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RechargeMethodFragment instance, ViewModelFactory2 factory) {
    // The field is assigned directly, so it must be visible from this package; each call replaces
    // the earlier value.
    instance.factory = factory;
  }
}
