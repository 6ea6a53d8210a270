/*
 * Builds DaggerWorkerFactory instances from a map that keys each ListenableWorker subclass to a
 * provider of its IWorkerFactory.
 */
package com.tormevex.dalel.basic.di;

import androidx.work.ListenableWorker;

import com.tormevex.dalel.service.worker.IWorkerFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerWorkerFactory_Factory implements Factory<DaggerWorkerFactory> {
  /**
   * Map values are Providers, so DaggerWorkerFactory receives a way to obtain each IWorkerFactory
   * rather than instances made up front.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider;

  public DaggerWorkerFactory_Factory(Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    this.workerFactoryMapProvider = workerFactoryMapProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    // Each call fetches the map again and constructs a new DaggerWorkerFactory.
    return newInstance(workerFactoryMapProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    return new DaggerWorkerFactory_Factory(workerFactoryMapProvider);
  }

  /**
   * Static entry point that builds the object directly from a ready map.
   */
  public static DaggerWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>> workerFactoryMap) {
    return new DaggerWorkerFactory(workerFactoryMap);
  }
}
