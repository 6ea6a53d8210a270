/*
 * Dagger factory for FAQApi. Every get() resolves the ApiService provider again and constructs a
 * new FAQApi via newInstance. The static create() just wraps the provider.
 */
package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQApi_Factory implements Factory<FAQApi> {
  private final Provider<ApiService> apiServiceProvider;

  public FAQApi_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FAQApi get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FAQApi_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FAQApi_Factory(apiServiceProvider);
  }

  public static FAQApi newInstance(ApiService apiService) {
    return new FAQApi(apiService);
  }
}
