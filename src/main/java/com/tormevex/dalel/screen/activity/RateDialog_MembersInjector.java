/*
 * Writes a ViewModelFactory2 from the held provider into the viewModelFactory field of a
 * RateDialog, with injectMembers fetching it and injectViewModelFactory doing the assignment.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  private final Provider<ViewModelFactory2> viewModelFactoryProvider;

  public RateDialog_MembersInjector(Provider<ViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateDialog> create(
      Provider<ViewModelFactory2> viewModelFactoryProvider) {
    return new RateDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static entry point that skips the provider so a caller can supply the factory directly; it
   * is a plain assignment with no null check.
   */
  public static void injectViewModelFactory(RateDialog instance,
      ViewModelFactory2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
