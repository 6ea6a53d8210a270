/*
 * Builds VersionViewModel objects for Dagger: get() takes an ApiService from the stored provider
 * and passes it to newInstance, which invokes the VersionViewModel constructor.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionViewModel_Factory implements Factory<VersionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public VersionViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VersionViewModel get() {
    // Each call asks the provider again and constructs a new VersionViewModel; this factory keeps
    // no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static VersionViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new VersionViewModel_Factory(apiServiceProvider);
  }

  public static VersionViewModel newInstance(ApiService api) {
    return new VersionViewModel(api);
  }
}
