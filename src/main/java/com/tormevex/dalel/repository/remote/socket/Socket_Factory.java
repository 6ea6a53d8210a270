package com.tormevex.dalel.repository.remote.socket;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Factory class responsible for building {@link Socket} instances.
 * <p>
 * By implementing {@link Factory}, it guarantees to fulfill the DI contract,
 * which allows providing instances decoupled from the client using them.
 */
public final class Socket_Factory implements Factory<Socket> {
    /**
     * All three providers are read on every get(), so scoping of each binding decides what sockets
     * share.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Request> requestProvider;
    private final Provider<SocketEventListener> listenerProvider;

    public Socket_Factory(Provider<OkHttpClient> clientProvider, Provider<Request> requestProvider,
                          Provider<SocketEventListener> listenerProvider) {
        this.clientProvider = clientProvider;
        this.requestProvider = requestProvider;
        this.listenerProvider = listenerProvider;
    }

    public static Socket_Factory create(Provider<OkHttpClient> clientProvider, Provider<Request> requestProvider,
                                        Provider<SocketEventListener> listenerProvider) {
        return new Socket_Factory(clientProvider, requestProvider, listenerProvider);
    }

    /**
     * Arguments go to the Socket constructor in client, request, listener order; swapping types is
     * a compile error, but the order must match that constructor.
     */
    public static Socket newInstance(OkHttpClient client, Request request, SocketEventListener listener) {
        return new Socket(client, request, listener);
    }

    @Override
    public Socket get() {
        // Providers are queried left to right; with an unscoped listener binding each socket gets
        // its own SocketEventListener.
        return newInstance(clientProvider.get(), requestProvider.get(), listenerProvider.get());
    }
}
