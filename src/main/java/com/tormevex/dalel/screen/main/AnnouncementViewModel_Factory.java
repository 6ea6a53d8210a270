/*
 * Creates AnnouncementViewModel instances. The factory stores an AnnouncementRepository provider,
 * and get pulls a repository from it and hands it to the static newInstance, which calls the
 * constructor.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.repository.AnnouncementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public AnnouncementViewModel_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static AnnouncementViewModel_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new AnnouncementViewModel_Factory(announcementRepositoryProvider);
  }

  public static AnnouncementViewModel newInstance(AnnouncementRepository repository) {
    // Builds a fresh AnnouncementViewModel on every call from the given repository, so a caller
    // that already has a repository can skip the provider entirely.
    return new AnnouncementViewModel(repository);
  }
}
