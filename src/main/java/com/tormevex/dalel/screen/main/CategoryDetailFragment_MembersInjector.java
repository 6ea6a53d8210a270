/*
 * Fills the factory field of a CategoryDetailFragment. injectMembers obtains a ViewModelFactory2
 * from the provider passed to create or the constructor and assigns it through the static
 * injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryDetailFragment_MembersInjector implements MembersInjector<CategoryDetailFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public CategoryDetailFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CategoryDetailFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new CategoryDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CategoryDetailFragment instance, ViewModelFactory2 factory) {
    // Until this assignment runs, the fragment's factory is null, so injection has to come before
    // any use of it.
    instance.factory = factory;
  }
}
