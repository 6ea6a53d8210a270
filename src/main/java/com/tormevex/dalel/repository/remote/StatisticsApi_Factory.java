package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class responsible for building {@link StatisticsApi} instances.
 * <p/>
 * By implementing {@link Factory}, it guarantees to fulfill the DI contract,
 * which allows providing instances decoupled from the client using them.
 */
public final class StatisticsApi_Factory implements Factory<StatisticsApi> {
    /**
     * Read lazily on every get(), letting ApiService scope decide reuse across instances.
     */
    private final Provider<ApiService> apiServiceProvider;

    public StatisticsApi_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static StatisticsApi_Factory create(
            Provider<ApiService> apiServiceProvider) {
        return new StatisticsApi_Factory(apiServiceProvider);
    }

    /**
     * Direct constructor path without a provider; a new StatisticsApi on every call.
     */
    public static StatisticsApi newInstance(ApiService apiService) {
        return new StatisticsApi(apiService);
    }

    @Override
    public StatisticsApi get() {
        // No memoization: repeated calls return different StatisticsApi objects.
        return newInstance(apiServiceProvider.get());
    }
}
