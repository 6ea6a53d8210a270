/*
 * Supplies CommentRepository objects to Dagger: get() takes a CommentApi from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.tormevex.dalel.repository;

import com.tormevex.dalel.repository.remote.CommentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<CommentApi> commentApiProvider;

  public CommentRepository_Factory(Provider<CommentApi> commentApiProvider) {
    this.commentApiProvider = commentApiProvider;
  }

  @Override
  public CommentRepository get() {
    // Each call asks the provider again and constructs a new CommentRepository; this factory holds
    // no instance.
    return newInstance(commentApiProvider.get());
  }

  public static CommentRepository_Factory create(Provider<CommentApi> commentApiProvider) {
    return new CommentRepository_Factory(commentApiProvider);
  }

  public static CommentRepository newInstance(CommentApi commentApi) {
    return new CommentRepository(commentApi);
  }
}
