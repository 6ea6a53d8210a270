/*
 * Provider for ApiService: each get() obtains a Retrofit from its provider, passes it to
 * NetworkModule.getApiService and returns that method's result.
 */
package com.tormevex.dalel.basic.di;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Read on every get(); the factory stores no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetApiServiceFactory(NetworkModule module,
                                            Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return getApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetApiServiceFactory create(NetworkModule module,
                                                          Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form that works without a factory object. A null service from the module throws
   * NullPointerException with this message.
   */
  public static ApiService getApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
