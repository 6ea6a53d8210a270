/*
 * Fills the viewModelFactory field of a WalletPriceFragment with a ViewModelFactory2 for Dagger.
 * create stores a Provider, and each injectMembers call takes one factory from it and hands it to
 * injectViewModelFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPriceFragment_MembersInjector implements MembersInjector<WalletPriceFragment> {
  private final Provider<ViewModelFactory2> viewModelFactoryProvider;

  public WalletPriceFragment_MembersInjector(Provider<ViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletPriceFragment> create(
      Provider<ViewModelFactory2> viewModelFactoryProvider) {
    return new WalletPriceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletPriceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletPriceFragment instance,
      ViewModelFactory2 viewModelFactory) {
    // Plain field assignment, so the field must be reachable from this package; a second call
    // overwrites the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
