/*
 * Provides a ViewModelFactory that wraps one ViewModel of type T. The get method pulls a ViewModel
 * from the provider and passes it through newInstance to the ViewModelFactory constructor.
 */
package com.tormevex.dalel.basic.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  public ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    // The provider is called on every get, so each new factory wraps whatever instance the binding
    // yields at that moment.
    return newInstance(viewModelProvider.get());
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(T viewModel) {
    return new ViewModelFactory<T>(viewModel);
  }
}
