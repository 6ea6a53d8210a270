/*
 * Builds CategoryRepository objects for Dagger from a remote ApiService and a local CategoryDao.
 * The two are kept as providers and resolved only when get() runs, then passed to newInstance in
 * constructor order.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.local.CategoryDao;
import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<CategoryDao> daoProvider;

  public CategoryRepository_Factory(Provider<ApiService> apiProvider,
      Provider<CategoryDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public CategoryRepository get() {
    // Returns a new repository on each call; the API provider is resolved before the DAO provider.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static CategoryRepository_Factory create(Provider<ApiService> apiProvider,
      Provider<CategoryDao> daoProvider) {
    return new CategoryRepository_Factory(apiProvider, daoProvider);
  }

  /**
   * The argument order, API first and DAO second, must match the CategoryRepository constructor.
   */
  public static CategoryRepository newInstance(ApiService api, CategoryDao dao) {
    return new CategoryRepository(api, dao);
  }
}
