package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class responsible for building {@link RateApi} instances.
 * <p>
 *     By implementing {@link Factory}, it guarantees to fulfill your DI contract,
 *     which allows providing instances decoupled from the client using them.
 * </p>
 */
public final class RateApi_Factory implements Factory<RateApi> {

    /**
     * Queried on each get(), so sharing depends on how ApiService is scoped.
     */
    private final Provider<ApiService> apiServicesProvider;


    public RateApi_Factory(Provider<ApiService> apiServicesProvider) {
        this.apiServicesProvider = apiServicesProvider;
    }

    public static RateApi_Factory create(Provider<ApiService> apiServicesProvider) {
        return new RateApi_Factory(apiServicesProvider);
    }

    /**
     * Static path for callers that already hold a service; always constructs a new RateApi.
     */
    public static RateApi newInstance(ApiService apiServices) {
        return new RateApi(apiServices);
    }

    @Override
    public RateApi get() {
        // Each call yields a distinct RateApi; nothing is cached in this factory.
        return newInstance(apiServicesProvider.get());
    }
}
