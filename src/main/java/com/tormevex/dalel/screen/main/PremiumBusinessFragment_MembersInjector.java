/*
 * Fills the factory field of a PremiumBusinessFragment with a ViewModelFactory2. The injector
 * keeps a Provider from create or its constructor, and each injectMembers call asks it for one
 * factory and forwards it to injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumBusinessFragment_MembersInjector implements MembersInjector<PremiumBusinessFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public PremiumBusinessFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PremiumBusinessFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new PremiumBusinessFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PremiumBusinessFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PremiumBusinessFragment instance, ViewModelFactory2 factory) {
    // A plain field assignment, so the field must not be private, and a second injection replaces
    // the earlier factory.
    instance.factory = factory;
  }
}
