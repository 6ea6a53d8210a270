/*
 * Supplies StatisticsRepository objects to Dagger by resolving a StatisticsApi from the held
 * provider and passing it to the constructor via newInstance.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.StatisticsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  private final Provider<StatisticsApi> apiProvider;

  public StatisticsRepository_Factory(Provider<StatisticsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatisticsRepository get() {
    // No instance is cached; every call constructs a new StatisticsRepository.
    return newInstance(apiProvider.get());
  }

  public static StatisticsRepository_Factory create(Provider<StatisticsApi> apiProvider) {
    return new StatisticsRepository_Factory(apiProvider);
  }

  public static StatisticsRepository newInstance(StatisticsApi api) {
    return new StatisticsRepository(api);
  }
}
