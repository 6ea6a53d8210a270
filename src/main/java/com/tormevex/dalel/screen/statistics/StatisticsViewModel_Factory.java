/*
 * Supplies StatisticsViewModel to Dagger from one StatisticsRepository provider, which each get
 * resolves afresh before the result goes to newInstance.
 */
package com.tormevex.dalel.screen.statistics;

import com.tormevex.dalel.repository.StatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<StatisticsRepository> repoProvider;

  public StatisticsViewModel_Factory(Provider<StatisticsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Nothing is cached here: two get calls build two view models, each with whatever repository
    // the provider returns at that moment.
    return newInstance(repoProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<StatisticsRepository> repoProvider) {
    return new StatisticsViewModel_Factory(repoProvider);
  }

  public static StatisticsViewModel newInstance(StatisticsRepository repo) {
    return new StatisticsViewModel(repo);
  }
}
