/*
 * Builds a BusinessViewModel from a BusinessRepository and a CategoryRepository: create stores the
 * two providers, and each get call reads both and passes them to newInstance, which calls the
 * constructor.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.repository.BusinessRepository;
import com.tormevex.dalel.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessViewModel_Factory implements Factory<BusinessViewModel> {
  private final Provider<BusinessRepository> repositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public BusinessViewModel_Factory(Provider<BusinessRepository> repositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public BusinessViewModel get() {
    // The providers are read in argument order, repository first and then category repository, and
    // every call returns a new view model.
    return newInstance(repositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static BusinessViewModel_Factory create(
      Provider<BusinessRepository> repositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new BusinessViewModel_Factory(repositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Lets a caller build the view model without providers when both repositories are already at
   * hand.
   */
  public static BusinessViewModel newInstance(BusinessRepository repository,
      CategoryRepository categoryRepository) {
    return new BusinessViewModel(repository, categoryRepository);
  }
}
