/*
 * Creates ContactUsRepository objects for Dagger by resolving an ApiService from the held provider
 * and handing it to the constructor via newInstance.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsRepository_Factory implements Factory<ContactUsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ContactUsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactUsRepository get() {
    // Nothing is cached, so every call yields a newly constructed ContactUsRepository.
    return newInstance(apiServiceProvider.get());
  }

  public static ContactUsRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ContactUsRepository_Factory(apiServiceProvider);
  }

  public static ContactUsRepository newInstance(ApiService api) {
    return new ContactUsRepository(api);
  }
}
