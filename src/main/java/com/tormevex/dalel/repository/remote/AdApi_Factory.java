/*
 * Dagger factory for AdApi. get() pulls an ApiService from the provider on every call and passes
 * it to newInstance, so each call constructs a separate AdApi. create() only wraps the provider
 * and builds nothing yet.
 */
package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdApi_Factory implements Factory<AdApi> {
  private final Provider<ApiService> apiServiceProvider;

  public AdApi_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AdApi get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AdApi_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AdApi_Factory(apiServiceProvider);
  }

  public static AdApi newInstance(ApiService apiService) {
    return new AdApi(apiService);
  }
}
