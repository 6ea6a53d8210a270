/*
 * Builds the Retrofit instance for injection. On each call, get pulls an OkHttpClient and a Gson
 * from their providers and hands them to the module's getRetrofit, which must return a non-null
 * result. The constructor and create only store the module and the two providers.
 */
package com.tormevex.dalel.basic.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_GetRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call, client before gson. Whether those objects are
    // shared depends on how their own bindings are scoped.
    return getRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_GetRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_GetRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit getRetrofit(NetworkModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(instance.getRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
