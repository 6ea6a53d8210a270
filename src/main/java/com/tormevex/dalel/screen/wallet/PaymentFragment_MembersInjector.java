/*
 * Fills the factory field of a PaymentFragment with a ViewModelFactory2 for Dagger. Each
 * injectMembers call takes one factory from the wrapped Provider and passes it to injectFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public PaymentFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentFragment> create(Provider<ViewModelFactory2> factoryProvider) {
    return new PaymentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentFragment instance, ViewModelFactory2 factory) {
    // The field is assigned directly, so it cannot be private; each call replaces any earlier
    // value.
    instance.factory = factory;
  }
}
