package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class responsible for building {@link ProfileApi} instances.
 * <p>
 * By implementing {@link Factory}, it guarantees to fulfill the DI contract,
 * which allows providing instances decoupled from the client using them.
 */
public final class ProfileApi_Factory implements Factory<ProfileApi> {
    /**
     * Resolved on every get(), so the scope of ApiService decides whether instances share one
     * service.
     */
    private final Provider<ApiService> apiServiceProvider;

    public ProfileApi_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static ProfileApi_Factory create(Provider<ApiService> apiServiceProvider) {
        return new ProfileApi_Factory(apiServiceProvider);
    }

    /**
     * Builds directly from a supplied service, bypassing the provider; each call returns a new
     * ProfileApi.
     */
    public static ProfileApi newInstance(ApiService apiService) {
        return new ProfileApi(apiService);
    }

    @Override
    public ProfileApi get() {
        // No caching here: every call constructs a fresh ProfileApi.
        return newInstance(apiServiceProvider.get());
    }
}
