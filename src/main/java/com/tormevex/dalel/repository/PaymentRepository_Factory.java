/*
 * Supplies PaymentRepository objects to Dagger using two remote interfaces, a PaymentApi and an
 * AcceptPaymentApi. Both are kept as providers and resolved when get() runs, then handed to the
 * constructor through newInstance.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.AcceptPaymentApi;
import com.tormevex.dalel.repository.remote.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<AcceptPaymentApi> acceptPaymentApiProvider;

  /**
   * Only providers are stored here, so neither API is obtained until a repository is actually
   * requested.
   */
  public PaymentRepository_Factory(Provider<PaymentApi> paymentApiProvider,
      Provider<AcceptPaymentApi> acceptPaymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.acceptPaymentApiProvider = acceptPaymentApiProvider;
  }

  @Override
  public PaymentRepository get() {
    // Builds a new PaymentRepository per call; the PaymentApi is resolved before the
    // AcceptPaymentApi.
    return newInstance(paymentApiProvider.get(), acceptPaymentApiProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymentApi> paymentApiProvider,
      Provider<AcceptPaymentApi> acceptPaymentApiProvider) {
    return new PaymentRepository_Factory(paymentApiProvider, acceptPaymentApiProvider);
  }

  public static PaymentRepository newInstance(PaymentApi paymentApi,
      AcceptPaymentApi acceptPaymentApi) {
    return new PaymentRepository(paymentApi, acceptPaymentApi);
  }
}
