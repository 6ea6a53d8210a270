/*
 * Provider for AdDao: each get() takes an AppDatabase from its provider and asks
 * LocalModule.getAdsDao for the DAO.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.repository.local.AdDao;
import com.tormevex.dalel.repository.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_GetAdsDaoFactory implements Factory<AdDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> databaseProvider;

  public LocalModule_GetAdsDaoFactory(LocalModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdDao get() {
    // The database is requested first, so every AdDao comes from whatever AppDatabase the provider
    // yields at that moment.
    return getAdsDao(module, databaseProvider.get());
  }

  public static LocalModule_GetAdsDaoFactory create(LocalModule module,
                                                    Provider<AppDatabase> databaseProvider) {
    return new LocalModule_GetAdsDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static AdDao getAdsDao(LocalModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.getAdsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
