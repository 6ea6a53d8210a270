/*
 * Builds YoutubeViewModel objects for Dagger's Factory interface: get takes a YoutubeRepository
 * from the provider and passes it to newInstance, which calls the constructor. create only wraps
 * the provider, and nothing is cached between calls.
 */
package com.tormevex.dalel.screen.main.youtube;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeViewModel_Factory implements Factory<YoutubeViewModel> {
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  public YoutubeViewModel_Factory(Provider<YoutubeRepository> youtubeRepositoryProvider) {
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
  }

  @Override
  public YoutubeViewModel get() {
    return newInstance(youtubeRepositoryProvider.get());
  }

  public static YoutubeViewModel_Factory create(
      Provider<YoutubeRepository> youtubeRepositoryProvider) {
    return new YoutubeViewModel_Factory(youtubeRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a repository they already hold.
   */
  public static YoutubeViewModel newInstance(YoutubeRepository youtubeRepository) {
    return new YoutubeViewModel(youtubeRepository);
  }
}
