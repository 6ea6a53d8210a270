/*
 * Sets the factory field of a RegisterActivity. injectMembers takes a ViewModelFactory2 from the
 * provider held since construction and passes it to the static injectFactory.
 */
package com.tormevex.dalel.screen.login;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new RegisterActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RegisterActivity instance, ViewModelFactory2 factory) {
    // Writes the field directly, so the field must be reachable from this package, and it is null
    // until this runs.
    instance.factory = factory;
  }
}
