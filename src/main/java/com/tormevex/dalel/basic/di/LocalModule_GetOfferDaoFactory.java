/*
 * Provider for OfferDao: each get() takes an AppDatabase from its provider and returns the DAO
 * that LocalModule.getOfferDao reads from it.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.repository.local.AppDatabase;
import com.tormevex.dalel.repository.local.OfferDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_GetOfferDaoFactory implements Factory<OfferDao> {
  private final LocalModule module;

  /**
   * Asked on every get(); this factory holds no database itself.
   */
  private final Provider<AppDatabase> databaseProvider;

  public LocalModule_GetOfferDaoFactory(LocalModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfferDao get() {
    return getOfferDao(module, databaseProvider.get());
  }

  public static LocalModule_GetOfferDaoFactory create(LocalModule module,
                                                      Provider<AppDatabase> databaseProvider) {
    return new LocalModule_GetOfferDaoFactory(module, databaseProvider);
  }

  /**
   * Static path shared with get(); a null OfferDao fails checkNotNull with this message.
   */
  public static OfferDao getOfferDao(LocalModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.getOfferDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
