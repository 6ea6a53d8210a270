/*
 * Fills the faqRepository field of a FAQService for Dagger: injectMembers resolves the
 * FAQRepository provider once per call and stores the result through injectFaqRepository.
 */
package com.tormevex.dalel.service;

import com.tormevex.dalel.repository.FAQRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQService_MembersInjector implements MembersInjector<FAQService> {
  private final Provider<FAQRepository> faqRepositoryProvider;

  public FAQService_MembersInjector(Provider<FAQRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  public static MembersInjector<FAQService> create(Provider<FAQRepository> faqRepositoryProvider) {
    return new FAQService_MembersInjector(faqRepositoryProvider);
  }

  @Override
  public void injectMembers(FAQService instance) {
    injectFaqRepository(instance, faqRepositoryProvider.get());
  }

  public static void injectFaqRepository(FAQService instance, FAQRepository faqRepository) {
    // Assigned directly, so the field must be visible in this package; each injected service gets
    // whatever instance the provider returned.
    instance.faqRepository = faqRepository;
  }
}
