/*
 * Builds FAQRepository objects for Dagger by taking an FAQApi from the held provider and passing
 * it to the constructor through newInstance.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.FAQApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQRepository_Factory implements Factory<FAQRepository> {
  private final Provider<FAQApi> faqApiProvider;

  public FAQRepository_Factory(Provider<FAQApi> faqApiProvider) {
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public FAQRepository get() {
    // Each call constructs a new FAQRepository; no instance is kept here.
    return newInstance(faqApiProvider.get());
  }

  public static FAQRepository_Factory create(Provider<FAQApi> faqApiProvider) {
    return new FAQRepository_Factory(faqApiProvider);
  }

  public static FAQRepository newInstance(FAQApi faqApi) {
    return new FAQRepository(faqApi);
  }
}
