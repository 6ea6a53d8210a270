/*
 * Produces AdViewModel objects. get reads an AdRepository from the stored provider and passes it
 * to the static newInstance, which invokes the AdViewModel constructor.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.repository.AdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewModel_Factory implements Factory<AdViewModel> {
  private final Provider<AdRepository> repositoryProvider;

  public AdViewModel_Factory(Provider<AdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AdViewModel_Factory create(Provider<AdRepository> repositoryProvider) {
    return new AdViewModel_Factory(repositoryProvider);
  }

  public static AdViewModel newInstance(AdRepository repository) {
    // This can be called without a factory instance when a repository is already at hand; each
    // call makes a new view model.
    return new AdViewModel(repository);
  }
}
