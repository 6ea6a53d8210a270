/*
 * Provider for Gson that needs only the NetworkModule; each get() calls NetworkModule.getGson
 * again and keeps nothing between calls.
 */
package com.tormevex.dalel.basic.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_GetGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return getGson(module);
  }

  public static NetworkModule_GetGsonFactory create(NetworkModule module) {
    return new NetworkModule_GetGsonFactory(module);
  }

  /**
   * A null Gson from the module throws NullPointerException with this message.
   */
  public static Gson getGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
