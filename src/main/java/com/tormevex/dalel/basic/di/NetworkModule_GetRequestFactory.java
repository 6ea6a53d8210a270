/*
 * Supplies an OkHttp Request to the Dagger graph by calling the module's getRequest method. Both
 * get and the static getRequest use that path.
 */
package com.tormevex.dalel.basic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Request;

public final class NetworkModule_GetRequestFactory implements Factory<Request> {
  private final NetworkModule module;

  public NetworkModule_GetRequestFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Request get() {
    return getRequest(module);
  }

  public static NetworkModule_GetRequestFactory create(NetworkModule module) {
    return new NetworkModule_GetRequestFactory(module);
  }

  public static Request getRequest(NetworkModule instance) {
    // A null from the module throws here with Dagger's message instead of being injected.
    return Preconditions.checkNotNull(instance.getRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
