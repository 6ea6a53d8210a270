/*
 * Supplies AnnouncementRepository objects to Dagger by taking an ApiService from the stored
 * provider and passing it to the constructor through newInstance.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementRepository_Factory implements Factory<AnnouncementRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AnnouncementRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnnouncementRepository get() {
    // The provider is queried on every call and nothing is cached here, so each call returns a
    // newly constructed repository.
    return newInstance(apiServiceProvider.get());
  }

  public static AnnouncementRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AnnouncementRepository_Factory(apiServiceProvider);
  }

  public static AnnouncementRepository newInstance(ApiService apiService) {
    return new AnnouncementRepository(apiService);
  }
}
