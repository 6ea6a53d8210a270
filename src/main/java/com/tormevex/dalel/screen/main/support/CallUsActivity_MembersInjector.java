/*
 * Sets the viewModelFactory field of a CallUsActivity to a ViewModelFactory2 taken from a stored
 * Provider. InjectMembers fetches a factory on each call, and injectViewModelFactory does the
 * assignment, which can also be called directly.
 */
package com.tormevex.dalel.screen.main.support;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallUsActivity_MembersInjector implements MembersInjector<CallUsActivity> {
  private final Provider<ViewModelFactory2> viewModelFactoryProvider;

  public CallUsActivity_MembersInjector(Provider<ViewModelFactory2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallUsActivity> create(
      Provider<ViewModelFactory2> viewModelFactoryProvider) {
    return new CallUsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallUsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and stateless, so no injector instance is needed to set the field.
   */
  public static void injectViewModelFactory(CallUsActivity instance,
      ViewModelFactory2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
