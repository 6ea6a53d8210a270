/*
 * Injects a ViewModelFactory2 into the factory field of an OfferDetailActivity. The stored
 * provider is read in injectMembers, and its value is assigned by the static injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailActivity_MembersInjector implements MembersInjector<OfferDetailActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public OfferDetailActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OfferDetailActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new OfferDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OfferDetailActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OfferDetailActivity instance, ViewModelFactory2 factory) {
    // This overwrites any previous value. The field holds null until it runs, so the activity must
    // be injected before it reads factory.
    instance.factory = factory;
  }
}
