/*
 * Gives a ReplyActivity its ViewModelFactory2 by Dagger member injection: injectMembers queries
 * the stored Provider and passes the result to injectFactory, which assigns the activity's factory
 * field.
 */
package com.tormevex.dalel.screen.main;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyActivity_MembersInjector implements MembersInjector<ReplyActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public ReplyActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * A static entry point that does the same as calling the constructor with the same Provider.
   */
  public static MembersInjector<ReplyActivity> create(Provider<ViewModelFactory2> factoryProvider) {
    return new ReplyActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReplyActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReplyActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
