/*
 * Builds YoutubeRepository objects for Dagger's Factory interface: get takes an ApiService from
 * the provider and hands it to newInstance, which calls the constructor. Each get call makes a new
 * repository, since nothing here keeps the result.
 */
package com.tormevex.dalel.screen.main.youtube;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeRepository_Factory implements Factory<YoutubeRepository> {
  private final Provider<ApiService> apiServicesProvider;

  public YoutubeRepository_Factory(Provider<ApiService> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public YoutubeRepository get() {
    return newInstance(apiServicesProvider.get());
  }

  public static YoutubeRepository_Factory create(Provider<ApiService> apiServicesProvider) {
    return new YoutubeRepository_Factory(apiServicesProvider);
  }

  /**
   * Lets callers build a repository directly from an ApiService they already have, without a
   * provider.
   */
  public static YoutubeRepository newInstance(ApiService apiServices) {
    return new YoutubeRepository(apiServices);
  }
}
