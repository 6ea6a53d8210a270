/*
 * Writes a ViewModelFactory2 into a SubCategoryFragment's factory field. Create wraps the Provider
 * in a new injector, and injectMembers fetches a factory from that Provider and passes it, with
 * the fragment, to injectFactory.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryFragment_MembersInjector implements MembersInjector<SubCategoryFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public SubCategoryFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SubCategoryFragment> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new SubCategoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so it needs no injector instance. The fragment's factory field must be non-private for
   * this assignment to compile.
   */
  public static void injectFactory(SubCategoryFragment instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
