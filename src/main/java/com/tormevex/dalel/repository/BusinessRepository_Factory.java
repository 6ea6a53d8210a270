/*
 * Creates BusinessRepository objects for Dagger: get() fetches an ApiService from the held
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRepository_Factory implements Factory<BusinessRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public BusinessRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BusinessRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BusinessRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BusinessRepository_Factory(apiServiceProvider);
  }

  /**
   * Being static, this lets a caller that already holds an ApiService build a repository without
   * wrapping it in a Provider.
   */
  public static BusinessRepository newInstance(ApiService apiService) {
    return new BusinessRepository(apiService);
  }
}
