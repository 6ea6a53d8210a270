/*
 * Supplies WorkManager to the graph. The get method resolves a Context from its provider and
 * passes it, together with the module, to the static getWorkManger. That method calls the module's
 * provider method and rejects a null result. The constructor and create only store the module and
 * the provider.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_GetWorkMangerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Context> contextProvider;

  public WorkManagerModule_GetWorkMangerFactory(WorkManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return getWorkManger(module, contextProvider.get());
  }

  public static WorkManagerModule_GetWorkMangerFactory create(WorkManagerModule module,
      Provider<Context> contextProvider) {
    return new WorkManagerModule_GetWorkMangerFactory(module, contextProvider);
  }

  public static WorkManager getWorkManger(WorkManagerModule instance, Context context) {
    // A null WorkManager throws immediately with Dagger's message instead of being injected.
    return Preconditions.checkNotNull(instance.getWorkManger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
