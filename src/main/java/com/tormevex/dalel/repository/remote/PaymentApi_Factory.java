/*
 * Dagger factory for PaymentApi. Each get() fetches an ApiService from the provider and calls
 * newInstance, creating a new PaymentApi. create() only wraps the provider.
 */
package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentApi_Factory implements Factory<PaymentApi> {
  private final Provider<ApiService> apiProvider;

  public PaymentApi_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentApi get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentApi_Factory create(Provider<ApiService> apiProvider) {
    return new PaymentApi_Factory(apiProvider);
  }

  public static PaymentApi newInstance(ApiService api) {
    return new PaymentApi(api);
  }
}
