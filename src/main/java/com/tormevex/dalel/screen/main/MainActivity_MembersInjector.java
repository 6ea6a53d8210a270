/*
 * Fills two fields of a MainActivity, each from its own provider: factory gets a ViewModelFactory2
 * and workManager gets the androidx WorkManager. injectMembers reads both providers and calls one
 * static setter per field.
 */
package com.tormevex.dalel.screen.main;

import androidx.work.WorkManager;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ViewModelFactory2> factoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new MainActivity_MembersInjector(factoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // factory is set before workManager. The two assignments are independent, so the order only
    // matters if a provider throws, which leaves the later field unset.
    injectFactory(instance, factoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectFactory(MainActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }

  public static void injectWorkManager(MainActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
