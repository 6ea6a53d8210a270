/*
 * Creates FAQViewModel instances for Dagger from two Providers, one for FAQRepository and one for
 * WorkManager. Get reads both and passes them to newInstance, which calls the FAQViewModel
 * constructor.
 */
package com.tormevex.dalel.screen.main.faq;

import androidx.work.WorkManager;

import com.tormevex.dalel.repository.FAQRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<FAQRepository> repositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public FAQViewModel_Factory(Provider<FAQRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FAQViewModel get() {
    // Arguments go in constructor order, repository first and WorkManager second. Both Providers
    // are read on every get, so each call builds a new view model.
    return newInstance(repositoryProvider.get(), workManagerProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<FAQRepository> repositoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new FAQViewModel_Factory(repositoryProvider, workManagerProvider);
  }

  public static FAQViewModel newInstance(FAQRepository repository, WorkManager workManager) {
    return new FAQViewModel(repository, workManager);
  }
}
