/*
 * Builds NotificationViewModel objects for Dagger's Factory interface: get takes a
 * NotificationRepository from the provider and passes it to newInstance, which calls the
 * constructor. create wraps the provider, and each get call yields a separate view model, since
 * nothing is cached.
 */
package com.tormevex.dalel.screen.notify;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly when they already have a repository.
   */
  public static NotificationViewModel newInstance(
      NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
