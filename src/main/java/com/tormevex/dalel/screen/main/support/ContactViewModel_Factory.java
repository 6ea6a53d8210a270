/*
 * Builds ContactViewModel instances: get takes a ContactUsRepository from the Provider given to
 * create or the constructor and passes it to newInstance, which calls the ContactViewModel
 * constructor.
 */
package com.tormevex.dalel.screen.main.support;

import com.tormevex.dalel.repository.ContactUsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ContactUsRepository> repositoryProvider;

  public ContactViewModel_Factory(Provider<ContactUsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<ContactUsRepository> repositoryProvider) {
    return new ContactViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller construct the view model with a repository it already holds, without going
   * through the Provider.
   */
  public static ContactViewModel newInstance(ContactUsRepository repository) {
    return new ContactViewModel(repository);
  }
}
