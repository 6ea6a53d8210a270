/*
 * Assigns a ViewModelFactory2 to a FAQDetailActivity through Dagger's MembersInjector. Create and
 * the constructor only keep the Provider; the factory is obtained from it later in injectMembers
 * and stored by injectFactory.
 */
package com.tormevex.dalel.screen.main.faq;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQDetailActivity_MembersInjector implements MembersInjector<FAQDetailActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public FAQDetailActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FAQDetailActivity> create(
      Provider<ViewModelFactory2> factoryProvider) {
    return new FAQDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FAQDetailActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FAQDetailActivity instance, ViewModelFactory2 factory) {
    // Overwrites any factory already set on the activity.
    instance.factory = factory;
  }
}
