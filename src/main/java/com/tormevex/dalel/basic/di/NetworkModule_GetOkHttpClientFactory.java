/*
 * Dagger factory for the module's OkHttpClient binding. get delegates to the static helper, which
 * calls NetworkModule.getOkHttpClient. Because that provider is not marked Nullable, a null result
 * throws NullPointerException with the given message.
 */
package com.tormevex.dalel.basic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_GetOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(module);
  }

  public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_GetOkHttpClientFactory(module);
  }

  public static OkHttpClient getOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.getOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
