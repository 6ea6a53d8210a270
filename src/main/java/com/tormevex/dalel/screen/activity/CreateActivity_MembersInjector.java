/*
 * Puts a ViewModelFactory2 into the factory field of a CreateActivity: injectMembers takes one
 * from the stored provider and hands it to injectFactory.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateActivity_MembersInjector implements MembersInjector<CreateActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public CreateActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new CreateActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreateActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Being static, this can be called with a factory obtained elsewhere, bypassing the provider; it
   * only assigns the field.
   */
  public static void injectFactory(CreateActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
