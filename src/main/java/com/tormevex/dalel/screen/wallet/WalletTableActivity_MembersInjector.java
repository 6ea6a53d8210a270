/*
 * Fills the viewModelFactory field of a WalletTableActivity for Dagger. Unlike the other wallet
 * screens it uses a ViewModelFactory typed to PaymentViewModel. Each injectMembers call takes one
 * factory from the stored Provider and passes it to injectViewModelFactory.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.basic.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletTableActivity_MembersInjector implements MembersInjector<WalletTableActivity> {
  private final Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider;

  public WalletTableActivity_MembersInjector(
      Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletTableActivity> create(
      Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider) {
    return new WalletTableActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletTableActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletTableActivity instance,
      ViewModelFactory<PaymentViewModel> viewModelFactory) {
    // The field must be declared with the same ViewModelFactory<PaymentViewModel> type and be
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
