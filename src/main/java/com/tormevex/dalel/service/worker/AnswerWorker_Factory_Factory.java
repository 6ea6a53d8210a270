/*
 * Provides AnswerWorker.Factory to Dagger. Unlike the plain factories, get does not resolve its
 * providers. It passes the Context and FAQApi providers themselves to the Factory, leaving it to
 * that Factory to decide when to call them.
 */
package com.tormevex.dalel.service.worker;

import android.content.Context;

import com.tormevex.dalel.repository.remote.FAQApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerWorker_Factory_Factory implements Factory<AnswerWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<FAQApi> faqApiProvider;

  public AnswerWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<FAQApi> faqApiProvider) {
    this.contextProvider = contextProvider;
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public AnswerWorker.Factory get() {
    // A new AnswerWorker.Factory per call, all sharing the same two providers.
    return newInstance(contextProvider, faqApiProvider);
  }

  public static AnswerWorker_Factory_Factory create(Provider<Context> contextProvider,
      Provider<FAQApi> faqApiProvider) {
    return new AnswerWorker_Factory_Factory(contextProvider, faqApiProvider);
  }

  public static AnswerWorker.Factory newInstance(Provider<Context> context,
      Provider<FAQApi> faqApi) {
    return new AnswerWorker.Factory(context, faqApi);
  }
}
