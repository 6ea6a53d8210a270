/*
 * Injects the factory field of a FAQFragment: injectMembers queries the stored Provider of
 * ViewModelFactory2, and injectFactory performs the assignment.
 */
package com.tormevex.dalel.screen.main.faq;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {
  private final Provider<ViewModelFactory2> factoryProvider;

  public FAQFragment_MembersInjector(Provider<ViewModelFactory2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Shorthand for the constructor, with the result typed as a MembersInjector of FAQFragment.
   */
  public static MembersInjector<FAQFragment> create(Provider<ViewModelFactory2> factoryProvider) {
    return new FAQFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FAQFragment instance) {
    // Each call asks the Provider for a factory before assigning it.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FAQFragment instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }
}
