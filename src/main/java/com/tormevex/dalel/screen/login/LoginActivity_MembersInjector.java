/*
 * Fills the loginFactory field of a LoginActivity with a ViewModelFactory typed to LoginViewModel.
 * The value is fetched from the provider in injectMembers and assigned by the static
 * injectLoginFactory.
 */
package com.tormevex.dalel.screen.login;

import com.tormevex.dalel.basic.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Unlike most screens in these files, this provider is typed to ViewModelFactory<LoginViewModel>
  // rather than ViewModelFactory2. The activity's field must therefore accept that generic type,
  // or the assignment below will not compile.
  private final Provider<ViewModelFactory<LoginViewModel>> loginFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<ViewModelFactory<LoginViewModel>> loginFactoryProvider) {
    this.loginFactoryProvider = loginFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory<LoginViewModel>> loginFactoryProvider) {
    return new LoginActivity_MembersInjector(loginFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginFactory(instance, loginFactoryProvider.get());
  }

  public static void injectLoginFactory(LoginActivity instance,
      ViewModelFactory<LoginViewModel> loginFactory) {
    instance.loginFactory = loginFactory;
  }
}
