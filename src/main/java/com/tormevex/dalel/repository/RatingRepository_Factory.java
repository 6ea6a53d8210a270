/*
 * Creates RatingRepository objects for Dagger: get() pulls a RateApi from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.RateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingRepository_Factory implements Factory<RatingRepository> {
  private final Provider<RateApi> rateApiProvider;

  public RatingRepository_Factory(Provider<RateApi> rateApiProvider) {
    this.rateApiProvider = rateApiProvider;
  }

  @Override
  public RatingRepository get() {
    // The provider is queried on every call, so each call returns a newly built RatingRepository.
    return newInstance(rateApiProvider.get());
  }

  public static RatingRepository_Factory create(Provider<RateApi> rateApiProvider) {
    return new RatingRepository_Factory(rateApiProvider);
  }

  public static RatingRepository newInstance(RateApi rateApi) {
    return new RatingRepository(rateApi);
  }
}
