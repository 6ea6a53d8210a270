/*
 * Sets the factory field of an OfferFragment from a Provider of ViewModelFactory2, following
 * Dagger's MembersInjector contract. Create or the constructor stores the Provider, and
 * injectMembers pulls one factory from it and passes it to injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public OfferFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OfferFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new OfferFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a Provider or an
   * injector instance.
   */
  public static void injectFactory(OfferFragment instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
