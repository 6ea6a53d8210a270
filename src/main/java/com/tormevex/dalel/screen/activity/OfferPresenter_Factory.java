/*
 * Creates OfferPresenter objects: get reads an OfferRepository from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.repository.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPresenter_Factory implements Factory<OfferPresenter> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  public OfferPresenter_Factory(Provider<OfferRepository> offerRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public OfferPresenter get() {
    // Each call returns a new presenter, while the repository may be shared, depending on how its
    // provider is scoped.
    return newInstance(offerRepositoryProvider.get());
  }

  public static OfferPresenter_Factory create(
      Provider<OfferRepository> offerRepositoryProvider) {
    return new OfferPresenter_Factory(offerRepositoryProvider);
  }

  public static OfferPresenter newInstance(OfferRepository offerRepository) {
    return new OfferPresenter(offerRepository);
  }
}
