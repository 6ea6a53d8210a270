/*
 * Builds AdRepository objects for Dagger injection: get() pulls an AdApi and an AdDao from the two
 * stored providers and hands both to newInstance, which calls the constructor.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.local.AdDao;
import com.tormevex.dalel.repository.remote.AdApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<AdApi> adApiProvider;

  private final Provider<AdDao> adDaoProvider;

  public AdRepository_Factory(Provider<AdApi> adApiProvider, Provider<AdDao> adDaoProvider) {
    this.adApiProvider = adApiProvider;
    this.adDaoProvider = adDaoProvider;
  }

  @Override
  public AdRepository get() {
    // Each call constructs a new AdRepository, and the API provider is asked before the DAO
    // provider because Java evaluates arguments left to right.
    return newInstance(adApiProvider.get(), adDaoProvider.get());
  }

  public static AdRepository_Factory create(Provider<AdApi> adApiProvider,
      Provider<AdDao> adDaoProvider) {
    return new AdRepository_Factory(adApiProvider, adDaoProvider);
  }

  public static AdRepository newInstance(AdApi adApi, AdDao adDao) {
    return new AdRepository(adApi, adDao);
  }
}
