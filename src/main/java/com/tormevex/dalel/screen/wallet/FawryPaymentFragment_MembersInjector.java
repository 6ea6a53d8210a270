/*
 * Fills the factory field of a FawryPaymentFragment with a ViewModelFactory2 for Dagger. create
 * wraps a Provider, and each injectMembers call asks it for a factory and passes that to
 * injectFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FawryPaymentFragment_MembersInjector implements MembersInjector<FawryPaymentFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public FawryPaymentFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FawryPaymentFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new FawryPaymentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FawryPaymentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FawryPaymentFragment instance, ViewModelFactory2 factory) {
    // Plain field assignment, so the field must be visible from this package; any earlier value is
    // replaced.
    instance.factory = factory;
  }
}
