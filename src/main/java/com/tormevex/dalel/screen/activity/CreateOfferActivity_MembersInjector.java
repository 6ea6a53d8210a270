/*
 * Fills two fields of a CreateOfferActivity, its view-model factory and its OfferPresenter, from
 * two providers held since construction; injectMembers reads each provider once and calls the
 * matching static inject method.
 */
package com.tormevex.dalel.screen.activity;

import com.tormevex.dalel.basic.di.ViewModelFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOfferActivity_MembersInjector implements MembersInjector<CreateOfferActivity> {
  private final Provider<ViewModelFactory2> factoryProvider;

  private final Provider<OfferPresenter> offerPresenterProvider;

  public CreateOfferActivity_MembersInjector(Provider<ViewModelFactory2> factoryProvider,
      Provider<OfferPresenter> offerPresenterProvider) {
    this.factoryProvider = factoryProvider;
    this.offerPresenterProvider = offerPresenterProvider;
  }

  public static MembersInjector<CreateOfferActivity> create(
      Provider<ViewModelFactory2> factoryProvider,
      Provider<OfferPresenter> offerPresenterProvider) {
    return new CreateOfferActivity_MembersInjector(factoryProvider, offerPresenterProvider);
  }

  @Override
  public void injectMembers(CreateOfferActivity instance) {
    // The factory is set before the presenter, and the two writes are independent, so if the
    // presenter provider throws, the factory has already been assigned.
    injectFactory(instance, factoryProvider.get());
    injectOfferPresenter(instance, offerPresenterProvider.get());
  }

  public static void injectFactory(CreateOfferActivity instance, ViewModelFactory2 factory) {
    instance.factory = factory;
  }

  /**
   * Sets only the presenter field and leaves the factory untouched.
   */
  public static void injectOfferPresenter(CreateOfferActivity instance,
      OfferPresenter offerPresenter) {
    instance.offerPresenter = offerPresenter;
  }
}
