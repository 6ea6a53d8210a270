/*
 * Builds OfferRepository objects for Dagger from a remote OfferApi and a local OfferDao. Each is
 * held as a provider and resolved only inside get(), which then delegates construction to
 * newInstance.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.local.OfferDao;
import com.tormevex.dalel.repository.remote.OfferApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRepository_Factory implements Factory<OfferRepository> {
  private final Provider<OfferApi> offerApiProvider;

  private final Provider<OfferDao> offerDaoProvider;

  public OfferRepository_Factory(Provider<OfferApi> offerApiProvider,
      Provider<OfferDao> offerDaoProvider) {
    this.offerApiProvider = offerApiProvider;
    this.offerDaoProvider = offerDaoProvider;
  }

  @Override
  public OfferRepository get() {
    // Each call yields a fresh OfferRepository, with the API provider asked before the DAO
    // provider.
    return newInstance(offerApiProvider.get(), offerDaoProvider.get());
  }

  public static OfferRepository_Factory create(Provider<OfferApi> offerApiProvider,
      Provider<OfferDao> offerDaoProvider) {
    return new OfferRepository_Factory(offerApiProvider, offerDaoProvider);
  }

  /**
   * Arguments must follow the constructor order: the OfferApi, then the OfferDao.
   */
  public static OfferRepository newInstance(OfferApi offerApi, OfferDao offerDao) {
    return new OfferRepository(offerApi, offerDao);
  }
}
