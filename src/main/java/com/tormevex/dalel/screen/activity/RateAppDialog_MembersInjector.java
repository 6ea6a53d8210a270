/*
 * Assigns the viewModelFactory field of a RateAppDialog from a ViewModelFactory2 provider;
 * injectMembers calls the provider and delegates the write to injectViewModelFactory.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<ViewModelFactory2> viewModelFactoryProvider;

  public RateAppDialog_MembersInjector(Provider<ViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateAppDialog> create(
      Provider<ViewModelFactory2> viewModelFactoryProvider) {
    return new RateAppDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateAppDialog instance) {
    // The provider is consulted on every injection rather than once at construction, so each
    // dialog gets whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RateAppDialog instance,
      ViewModelFactory2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
