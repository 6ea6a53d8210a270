/*
 * Dagger factory for AcceptPaymentApi. Each get() asks the stored provider for an ApiService and
 * passes it to newInstance, which calls the constructor, so every get() yields a new
 * AcceptPaymentApi. Whether these share one service depends on the provider's scoping.
 */
package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptPaymentApi_Factory implements Factory<AcceptPaymentApi> {
  private final Provider<ApiService> apiProvider;

  public AcceptPaymentApi_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AcceptPaymentApi get() {
    return newInstance(apiProvider.get());
  }

  public static AcceptPaymentApi_Factory create(Provider<ApiService> apiProvider) {
    return new AcceptPaymentApi_Factory(apiProvider);
  }

  public static AcceptPaymentApi newInstance(ApiService api) {
    return new AcceptPaymentApi(api);
  }
}
