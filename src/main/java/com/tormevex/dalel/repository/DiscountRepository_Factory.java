/*
 * Supplies DiscountRepository objects to Dagger: get() resolves an ApiService from the stored
 * provider and passes it to newInstance for construction.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountRepository_Factory implements Factory<DiscountRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DiscountRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DiscountRepository get() {
    // The provider is consulted on each call, so each call returns a new DiscountRepository rather
    // than a shared one.
    return newInstance(apiServiceProvider.get());
  }

  public static DiscountRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DiscountRepository_Factory(apiServiceProvider);
  }

  public static DiscountRepository newInstance(ApiService apiService) {
    return new DiscountRepository(apiService);
  }
}
