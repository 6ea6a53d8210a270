/*
 * Injects a DaggerWorkerFactory into BaseApplication's workerFactory field through Dagger's
 * MembersInjector interface. injectMembers takes a value from the provider and passes it to the
 * static setter.
 */
package com.tormevex.dalel.basic.base;

import com.tormevex.dalel.basic.di.DaggerWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DaggerWorkerFactory> workerFactoryProvider;

  public BaseApplication_MembersInjector(Provider<DaggerWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DaggerWorkerFactory> workerFactoryProvider) {
    return new BaseApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The provider is asked at injection time, not at construction, so its own scoping decides
    // whether instances are shared.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(BaseApplication instance,
      DaggerWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
