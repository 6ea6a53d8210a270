/*
 * Provider for Context: on each get() it takes the current BaseApplication from its provider and
 * asks ContextModule for the context.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import com.tormevex.dalel.basic.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_GetContextFactory implements Factory<Context> {
  private final ContextModule module;

  private final Provider<BaseApplication> applicationProvider;

  public ContextModule_GetContextFactory(ContextModule module,
                                         Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here; every call reads the application again and calls the module again.
    return getContext(module, applicationProvider.get());
  }

  public static ContextModule_GetContextFactory create(ContextModule module,
                                                       Provider<BaseApplication> applicationProvider) {
    return new ContextModule_GetContextFactory(module, applicationProvider);
  }

  public static Context getContext(ContextModule instance, BaseApplication application) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
