/*
 * Produces a WebSocket for injection. The get method resolves the client, request and listener
 * providers and passes all three to the module's getWebSocket, whose result must be non-null.
 * Nothing is cached here, so the module method runs again on every get.
 */
package com.tormevex.dalel.basic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class NetworkModule_GetWebSocketFactory implements Factory<WebSocket> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Request> requestProvider;

  private final Provider<WebSocketListener> listenerProvider;

  public NetworkModule_GetWebSocketFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Request> requestProvider,
      Provider<WebSocketListener> listenerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestProvider = requestProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public WebSocket get() {
    // Client, request and listener are each fetched when get is called, not when the factory is
    // built. So the module sees whatever those bindings yield at that moment.
    return getWebSocket(module, clientProvider.get(), requestProvider.get(), listenerProvider.get());
  }

  public static NetworkModule_GetWebSocketFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Request> requestProvider,
      Provider<WebSocketListener> listenerProvider) {
    return new NetworkModule_GetWebSocketFactory(module, clientProvider, requestProvider, listenerProvider);
  }

  public static WebSocket getWebSocket(NetworkModule instance, OkHttpClient client,
      Request request, WebSocketListener listener) {
    // A null socket from the module throws here with Dagger's message rather than reaching an
    // injected field.
    return Preconditions.checkNotNull(instance.getWebSocket(client, request, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
