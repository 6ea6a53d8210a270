/*
 * Dagger factory for ProfileRepository. Each get() call takes a ProfileApi from the injected
 * provider and builds a new repository with it, while create and newInstance offer the same
 * construction as static entry points.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.ProfileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileApi> profileApiProvider;

  public ProfileRepository_Factory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(profileApiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileApi> profileApiProvider) {
    return new ProfileRepository_Factory(profileApiProvider);
  }

  public static ProfileRepository newInstance(ProfileApi profileApi) {
    return new ProfileRepository(profileApi);
  }
}
