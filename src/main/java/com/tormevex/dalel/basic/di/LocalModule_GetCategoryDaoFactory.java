/*
 * Provider for CategoryDao that fetches an AppDatabase on each get() and hands it to
 * LocalModule.getCategoryDao.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.repository.local.AppDatabase;
import com.tormevex.dalel.repository.local.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_GetCategoryDaoFactory implements Factory<CategoryDao> {
  private final LocalModule module;

  /**
   * Queried on every get(), so the factory keeps no database of its own.
   */
  private final Provider<AppDatabase> databaseProvider;

  public LocalModule_GetCategoryDaoFactory(LocalModule module,
                                           Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return getCategoryDao(module, databaseProvider.get());
  }

  public static LocalModule_GetCategoryDaoFactory create(LocalModule module,
                                                         Provider<AppDatabase> databaseProvider) {
    return new LocalModule_GetCategoryDaoFactory(module, databaseProvider);
  }

  /**
   * Static form that works without a factory object. A null CategoryDao from the module fails
   * checkNotNull with this message instead of being returned.
   */
  public static CategoryDao getCategoryDao(LocalModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.getCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
