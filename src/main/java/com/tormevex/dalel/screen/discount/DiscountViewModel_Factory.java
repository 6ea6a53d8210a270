/*
 * Builds DiscountViewModel instances from a DiscountRepository provider. get reads the provider
 * and passes the repository to the static newInstance, which calls the view model's constructor.
 */
package com.tormevex.dalel.screen.discount;

import com.tormevex.dalel.repository.DiscountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountViewModel_Factory implements Factory<DiscountViewModel> {
  private final Provider<DiscountRepository> repositoryProvider;

  public DiscountViewModel_Factory(Provider<DiscountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscountViewModel get() {
    // Each get call constructs a new DiscountViewModel. Whether the repository is shared between
    // them depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static DiscountViewModel_Factory create(
      Provider<DiscountRepository> repositoryProvider) {
    return new DiscountViewModel_Factory(repositoryProvider);
  }

  public static DiscountViewModel newInstance(DiscountRepository repository) {
    return new DiscountViewModel(repository);
  }
}
