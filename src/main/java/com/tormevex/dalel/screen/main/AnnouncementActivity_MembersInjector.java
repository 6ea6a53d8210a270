/*
 * Sets the factory field of an AnnouncementActivity from a ViewModelFactory2 provider.
 * injectMembers reads the provider and passes the value to the static injectFactory, which writes
 * the field directly.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public AnnouncementActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AnnouncementActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new AnnouncementActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AnnouncementActivity instance) {
    // Repeated calls re-read the provider and replace whatever factory the activity held before,
    // so the latest injection wins.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AnnouncementActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
