/*
 * Supplies a ReviewsActivity with its ViewModelFactory2: create wraps a provider, and
 * injectMembers calls it once and passes the result to injectFactory for a direct field write.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsActivity_MembersInjector implements MembersInjector<ReviewsActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public ReviewsActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReviewsActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new ReviewsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReviewsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReviewsActivity instance, ViewModelFactory2 factory) {
    // Overwrites any factory already in the field, so injecting twice replaces the earlier value.
    instance.factory = factory;
  }
}
