/*
 * Assigns a ViewModelFactory2 to the chatFactory field of a UserChatActivity. The provider given
 * to create or the constructor is read in injectMembers, and the result goes through the static
 * injectChatFactory.
 */
package com.tormevex.dalel.screen.chat;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserChatActivity_MembersInjector implements MembersInjector<UserChatActivity> {
  private final Provider<ViewModelFactory2> chatFactoryProvider;

  public UserChatActivity_MembersInjector(Provider<ViewModelFactory2> chatFactoryProvider) {
    this.chatFactoryProvider = chatFactoryProvider;
  }

  public static MembersInjector<UserChatActivity> create(
      Provider<ViewModelFactory2> chatFactoryProvider) {
    return new UserChatActivity_MembersInjector(chatFactoryProvider);
  }

  @Override
  public void injectMembers(UserChatActivity instance) {
    injectChatFactory(instance, chatFactoryProvider.get());
  }

  public static void injectChatFactory(UserChatActivity instance, ViewModelFactory2 chatFactory) {
    // Because this method is static, a caller can set the field with a factory it already holds,
    // without building an injector.
    instance.chatFactory = chatFactory;
  }
}
