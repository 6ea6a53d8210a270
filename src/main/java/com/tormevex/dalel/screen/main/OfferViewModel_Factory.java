/*
 * Builds OfferViewModel instances for Dagger: get takes an OfferRepository from the stored
 * Provider and passes it to newInstance, which calls the OfferViewModel constructor.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.repository.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  public OfferViewModel_Factory(Provider<OfferRepository> offerRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public OfferViewModel get() {
    // The repository is requested from the Provider on every get, and newInstance uses new, so
    // each call constructs a separate OfferViewModel.
    return newInstance(offerRepositoryProvider.get());
  }

  public static OfferViewModel_Factory create(Provider<OfferRepository> offerRepositoryProvider) {
    return new OfferViewModel_Factory(offerRepositoryProvider);
  }

  public static OfferViewModel newInstance(OfferRepository offerRepository) {
    return new OfferViewModel(offerRepository);
  }
}
