/*
 * Builds NotificationRepository for Dagger: create wraps the ApiService provider in a factory, and
 * each get asks that provider for an instance and passes it to newInstance, which calls the
 * constructor.
 */
package com.tormevex.dalel.screen.notify;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NotificationRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    // A new repository on every call; whether the ApiService is shared depends on how its provider
    // is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new NotificationRepository_Factory(apiServiceProvider);
  }

  public static NotificationRepository newInstance(ApiService apiService) {
    return new NotificationRepository(apiService);
  }
}
