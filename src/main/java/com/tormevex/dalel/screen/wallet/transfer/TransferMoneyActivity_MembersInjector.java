/*
 * Sets the factory field of a TransferMoneyActivity for Dagger: injectMembers takes one
 * ViewModelFactory2 from the provider and writes it through injectFactory.
 */
package com.tormevex.dalel.screen.wallet.transfer;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferMoneyActivity_MembersInjector implements MembersInjector<TransferMoneyActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public TransferMoneyActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TransferMoneyActivity> create(Provider<ViewModelFactory2> factoryProvider) {
    return new TransferMoneyActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TransferMoneyActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TransferMoneyActivity instance, ViewModelFactory2 factory) {
    // A direct field write, so the field has to be visible from this package, and it stays unset
    // until injectMembers runs.
    instance.factory = factory;
  }
}
