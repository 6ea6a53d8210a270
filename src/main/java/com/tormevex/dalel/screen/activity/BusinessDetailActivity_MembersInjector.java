/*
 * Fills the factory field of a BusinessDetailActivity with a ViewModelFactory2 taken from a
 * provider: create wraps the provider, and injectMembers reads it and leaves the write to
 * injectFactory.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailActivity_MembersInjector implements MembersInjector<BusinessDetailActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public BusinessDetailActivity_MembersInjector(
      Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BusinessDetailActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new BusinessDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BusinessDetailActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BusinessDetailActivity instance,
      ViewModelFactory2 factory) {
    // This is a direct field write, so the field cannot be private and must be visible within this
    // package; a null instance fails here with a NullPointerException.
    instance.factory = factory;
  }
}
