/*
 * Injects a ViewModelFactory2 into a VerificationActivity's factory field. create only wraps the
 * provider, and the value is fetched when injectMembers is called.
 */
package com.tormevex.dalel.screen.login;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public VerificationActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new VerificationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    // Reading the provider here rather than in the constructor means get runs only once an
    // activity instance exists and is being filled.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VerificationActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
