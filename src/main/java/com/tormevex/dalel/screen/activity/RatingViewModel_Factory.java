/*
 * Produces RatingViewModel objects from a RatingRepository provider: get fetches the repository,
 * and newInstance calls the constructor with it.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.repository.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<RatingRepository> repositoryProvider;

  public RatingViewModel_Factory(Provider<RatingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    // Nothing is cached, so two get calls give two distinct view models, each built with whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<RatingRepository> repositoryProvider) {
    return new RatingViewModel_Factory(repositoryProvider);
  }

  public static RatingViewModel newInstance(RatingRepository repository) {
    return new RatingViewModel(repository);
  }
}
