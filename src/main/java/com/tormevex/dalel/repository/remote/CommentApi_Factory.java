/*
 * Dagger factory for CommentApi. get() takes an ApiService from the provider on each call and
 * builds a new CommentApi through newInstance. create() only stores the provider for later use.
 */
package com.tormevex.dalel.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentApi_Factory implements Factory<CommentApi> {
  private final Provider<ApiService> apiServiceProvider;

  public CommentApi_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentApi get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CommentApi_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CommentApi_Factory(apiServiceProvider);
  }

  public static CommentApi newInstance(ApiService apiService) {
    return new CommentApi(apiService);
  }
}
