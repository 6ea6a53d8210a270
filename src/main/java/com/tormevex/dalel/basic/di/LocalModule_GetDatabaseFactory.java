/*
 * Provider for AppDatabase: each get() obtains a Context from its provider and hands it to
 * LocalModule.getDatabase.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import com.tormevex.dalel.repository.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_GetDatabaseFactory implements Factory<AppDatabase> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_GetDatabaseFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // No instance is cached here, so each call reaches AppDatabase.initializeDataBase again
    // through the module.
    return getDatabase(module, contextProvider.get());
  }

  public static LocalModule_GetDatabaseFactory create(LocalModule module,
                                                      Provider<Context> contextProvider) {
    return new LocalModule_GetDatabaseFactory(module, contextProvider);
  }

  /**
   * A null database from the module throws NullPointerException rather than being passed on.
   */
  public static AppDatabase getDatabase(LocalModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
