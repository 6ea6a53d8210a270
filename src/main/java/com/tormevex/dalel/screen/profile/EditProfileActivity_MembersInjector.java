/*
 * Sets EditProfileActivity's factory field to a ViewModelFactory typed for ProfileViewModel.
 * injectMembers takes the factory from the provider and passes it to injectFactory, which assigns
 * it directly.
 */
package com.tormevex.dalel.screen.profile;

import com.tormevex.dalel.basic.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<ViewModelFactory<ProfileViewModel>> factoryProvider;

  public EditProfileActivity_MembersInjector(
      Provider<ViewModelFactory<ProfileViewModel>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<ViewModelFactory<ProfileViewModel>> factoryProvider) {
    return new EditProfileActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and keep the type
   * ViewModelFactory<ProfileViewModel> for this to compile.
   */
  public static void injectFactory(EditProfileActivity instance,
      ViewModelFactory<ProfileViewModel> factory) {
    instance.factory = factory;
  }
}
