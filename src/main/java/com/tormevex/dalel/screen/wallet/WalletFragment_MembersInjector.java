/*
 * Fills the viewModelFactory field of a WalletFragment with a ViewModelFactory2 for Dagger. Each
 * injectMembers call asks the Provider held since create for a factory and passes it to
 * injectViewModelFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ViewModelFactory2> viewModelFactoryProvider;

  public WalletFragment_MembersInjector(Provider<ViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<ViewModelFactory2> viewModelFactoryProvider) {
    return new WalletFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletFragment instance,
      ViewModelFactory2 viewModelFactory) {
    // The field is assigned directly, so it cannot be private; any factory set earlier is
    // replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
