/*
 * Performs member injection for CreateFAQActivity. The injector holds a Provider of
 * ViewModelFactory2, and injectMembers takes a factory from it and hands it to injectFactory,
 * which sets the activity's factory field.
 */
package com.tormevex.dalel.screen.main.faq;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFAQActivity_MembersInjector implements MembersInjector<CreateFAQActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public CreateFAQActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateFAQActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new CreateFAQActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreateFAQActivity instance) {
    // Provider.get is called again for every activity passed in, so each injection fetches its own
    // factory from the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CreateFAQActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
