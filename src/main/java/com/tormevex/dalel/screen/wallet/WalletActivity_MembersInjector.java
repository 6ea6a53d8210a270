/*
 * Fills the viewModelFactory field of a WalletActivity with a ViewModelFactory2 for Dagger. create
 * wraps a Provider, and each injectMembers call asks it for a factory and hands that to
 * injectViewModelFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<ViewModelFactory2> viewModelFactoryProvider;

  public WalletActivity_MembersInjector(Provider<ViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<ViewModelFactory2> viewModelFactoryProvider) {
    return new WalletActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // Whether repeated calls get the same factory or a new one depends on how the Provider is
    // scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletActivity instance,
      ViewModelFactory2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
