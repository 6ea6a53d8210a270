package com.tormevex.dalel.repository.remote.socket;

import dagger.internal.Factory;

/**
 * Factory class responsible for building {@link SocketEventListener} instances.
 * <p>
 * By implementing {@link Factory}, it guarantees to fulfill the DI contract,
 * which allows providing instances decoupled from the client using them.
 */
public final class SocketEventListener_Factory implements Factory<SocketEventListener> {

    /**
     * Always returns the same factory, since it holds no dependencies and has no state.
     */
    public static SocketEventListener_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Every call creates a new listener; only the factory itself is shared.
     */
    public static SocketEventListener newInstance() {
        return new SocketEventListener();
    }

    @Override
    public SocketEventListener get() {
        return newInstance();
    }

    /**
     * Lazily holds the single shared factory instance.
     */
    private static final class InstanceHolder {
        /**
         * Initialized on first access to the holder class, which the JVM makes thread-safe.
         */
        private static final SocketEventListener_Factory INSTANCE = new SocketEventListener_Factory();
    }
}
