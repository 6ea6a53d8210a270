/*
 * Supplies PaymentViewModel to Dagger: create wraps the PaymentRepository provider, and each get
 * resolves it and passes the repository to newInstance, which calls the constructor.
 */
package com.tormevex.dalel.screen.wallet;

import com.tormevex.dalel.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // A new view model on each call, built from whatever repository the provider returns.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentViewModel_Factory(paymentRepositoryProvider);
  }

  public static PaymentViewModel newInstance(PaymentRepository paymentRepository) {
    return new PaymentViewModel(paymentRepository);
  }
}
