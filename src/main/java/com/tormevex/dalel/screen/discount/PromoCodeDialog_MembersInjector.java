/*
 * Injects a ViewModelFactory2 into the factory field of a PromoCodeDialog. The value is pulled
 * from the provider stored at construction each time injectMembers is called.
 */
package com.tormevex.dalel.screen.discount;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoCodeDialog_MembersInjector implements MembersInjector<PromoCodeDialog> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public PromoCodeDialog_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PromoCodeDialog> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new PromoCodeDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PromoCodeDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PromoCodeDialog instance, ViewModelFactory2 factory) {
    // This static entry point skips the provider, so a caller can set the dialog's field with any
    // factory it already holds.
    instance.factory = factory;
  }
}
