/*
 * Sets the factory field of a ConversationActivity from a ViewModelFactory2 provider.
 * injectMembers reads the provider once per call and passes the value to the static injectFactory.
 */
package com.tormevex.dalel.screen.chat;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public ConversationActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new ConversationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ConversationActivity instance, ViewModelFactory2 factory) {
    // This is a direct field write, so factory must stay non-private and visible within this
    // package. Until this runs, the field holds its default null.
    instance.factory = factory;
  }
}
