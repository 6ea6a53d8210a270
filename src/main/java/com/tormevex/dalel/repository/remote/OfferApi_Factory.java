/*
 * Dagger factory for OfferApi. get() asks the provider for an ApiService each time and passes it
 * to newInstance, so every call returns a newly constructed OfferApi.
 */
package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferApi_Factory implements Factory<OfferApi> {
  private final Provider<ApiService> apiServiceProvider;

  public OfferApi_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OfferApi get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OfferApi_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OfferApi_Factory(apiServiceProvider);
  }

  public static OfferApi newInstance(ApiService apiService) {
    return new OfferApi(apiService);
  }
}
