/*
 * Sets the factory field of a BusinessActivity: injectMembers takes one
 * ViewModelFactory<BusinessViewModel> from the stored provider and passes it to the static
 * injectFactory, which assigns the field directly.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessActivity_MembersInjector implements MembersInjector<BusinessActivity> {
  private final Provider<ViewModelFactory<BusinessViewModel>> factoryProvider;

  public BusinessActivity_MembersInjector(
      Provider<ViewModelFactory<BusinessViewModel>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BusinessActivity> create(
      Provider<ViewModelFactory<BusinessViewModel>> factoryProvider) {
    return new BusinessActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BusinessActivity instance) {
    // The provider is called again on each injection, so whether activities share one factory
    // depends on how that provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BusinessActivity instance,
      ViewModelFactory<BusinessViewModel> factory) {
    instance.factory = factory;
  }
}
