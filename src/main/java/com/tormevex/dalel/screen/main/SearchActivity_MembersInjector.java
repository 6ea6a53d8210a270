/*
 * Injects a ViewModelFactory2 into the businessFactory field of a SearchActivity. The Provider
 * given to create or the constructor is kept and read on each injectMembers call, and
 * injectBusinessFactory does the assignment.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelFactory2> businessFactoryProvider;

  public SearchActivity_MembersInjector(Provider<ViewModelFactory2> businessFactoryProvider) {
    this.businessFactoryProvider = businessFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelFactory2> businessFactoryProvider) {
    return new SearchActivity_MembersInjector(businessFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectBusinessFactory(instance, businessFactoryProvider.get());
  }

  /**
   * Can be called on its own to set businessFactory directly with any factory. It does no checks
   * on either argument.
   */
  public static void injectBusinessFactory(SearchActivity instance,
      ViewModelFactory2 businessFactory) {
    instance.businessFactory = businessFactory;
  }
}
