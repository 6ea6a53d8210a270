/*
 * Fills the offerPresenter field of an OfferService for Dagger: injectMembers resolves the
 * OfferPresenter provider and stores the result through injectOfferPresenter.
 */
package com.tormevex.dalel.service;

import com.tormevex.dalel.screen.activity.OfferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferService_MembersInjector implements MembersInjector<OfferService> {
  private final Provider<OfferPresenter> offerPresenterProvider;

  public OfferService_MembersInjector(Provider<OfferPresenter> offerPresenterProvider) {
    this.offerPresenterProvider = offerPresenterProvider;
  }

  public static MembersInjector<OfferService> create(Provider<OfferPresenter> offerPresenterProvider) {
    return new OfferService_MembersInjector(offerPresenterProvider);
  }

  @Override
  public void injectMembers(OfferService instance) {
    injectOfferPresenter(instance, offerPresenterProvider.get());
  }

  public static void injectOfferPresenter(OfferService instance, OfferPresenter offerPresenter) {
    // Overwrites any earlier value, so injecting twice leaves the presenter from the later lookup.
    instance.offerPresenter = offerPresenter;
  }
}
