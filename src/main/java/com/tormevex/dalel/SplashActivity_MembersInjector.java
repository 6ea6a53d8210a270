/*
 * Writes the activity's injected factory field. injectMembers takes a value from the provider on
 * each call and passes it to injectFactory, which assigns the field directly. Java code can reach
 * that field because a Kotlin lateinit property exposes its backing field with its setter's
 * visibility.
 */
package com.tormevex.dalel;

import com.tormevex.dalel.basic.di.ViewModelFactory;
import com.tormevex.dalel.screen.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory<LoginViewModel>> factoryProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory<LoginViewModel>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory<LoginViewModel>> factoryProvider) {
    return new SplashActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SplashActivity instance,
      ViewModelFactory<LoginViewModel> factory) {
    instance.factory = factory;
  }
}
