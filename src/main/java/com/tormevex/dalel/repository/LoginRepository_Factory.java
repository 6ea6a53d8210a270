/*
 * Creates LoginRepository objects for Dagger from a remote ApiService and a Firebase
 * DatabaseReference. Both stay wrapped in providers until get() runs, then are passed to
 * newInstance in the constructor's parameter order.
 */
package com.tormevex.dalel.repository;

import com.google.firebase.database.DatabaseReference;
import com.tormevex.dalel.repository.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DatabaseReference> databaseReferenceProvider;

  public LoginRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DatabaseReference> databaseReferenceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseReferenceProvider = databaseReferenceProvider;
  }

  @Override
  public LoginRepository get() {
    // Returns a new LoginRepository per call; the ApiService is resolved before the database
    // reference because arguments are evaluated left to right.
    return newInstance(apiServiceProvider.get(), databaseReferenceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DatabaseReference> databaseReferenceProvider) {
    return new LoginRepository_Factory(apiServiceProvider, databaseReferenceProvider);
  }

  /**
   * Parameter order, API first and database reference second, must match the LoginRepository
   * constructor.
   */
  public static LoginRepository newInstance(ApiService api, DatabaseReference databaseReference) {
    return new LoginRepository(api, databaseReference);
  }
}
