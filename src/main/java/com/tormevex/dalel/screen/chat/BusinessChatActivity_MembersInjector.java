/*
 * Fills the chatFactory field of a BusinessChatActivity. create wraps a ViewModelFactory2
 * provider, and injectMembers pulls one value from it and hands it to the static
 * injectChatFactory, which writes the field directly.
 */
package com.tormevex.dalel.screen.chat;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessChatActivity_MembersInjector implements MembersInjector<BusinessChatActivity> {
  private final Provider<ViewModelFactory2> chatFactoryProvider;

  public BusinessChatActivity_MembersInjector(Provider<ViewModelFactory2> chatFactoryProvider) {
    this.chatFactoryProvider = chatFactoryProvider;
  }

  public static MembersInjector<BusinessChatActivity> create(
      Provider<ViewModelFactory2> chatFactoryProvider) {
    return new BusinessChatActivity_MembersInjector(chatFactoryProvider);
  }

  @Override
  public void injectMembers(BusinessChatActivity instance) {
    // Calls get on each injection, so the activity receives whatever the provider yields at that
    // moment.
    injectChatFactory(instance, chatFactoryProvider.get());
  }

  public static void injectChatFactory(BusinessChatActivity instance,
      ViewModelFactory2 chatFactory) {
    instance.chatFactory = chatFactory;
  }
}
