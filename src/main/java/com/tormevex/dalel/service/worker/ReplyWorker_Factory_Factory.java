/*
 * Provides ReplyWorker.Factory to Dagger, passing the Context, CommentRepository and Socket
 * providers through unresolved, so no value is looked up until the Factory calls them.
 */
package com.tormevex.dalel.service.worker;

import android.content.Context;

import com.tormevex.dalel.repository.CommentRepository;
import com.tormevex.dalel.repository.remote.socket.Socket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyWorker_Factory_Factory implements Factory<ReplyWorker.Factory> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies CommentRepository instances, not an api, whatever its name suggests.
   */
  private final Provider<CommentRepository> commentApiProvider;

  private final Provider<Socket> socketProvider;

  public ReplyWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<CommentRepository> commentApiProvider, Provider<Socket> socketProvider) {
    this.contextProvider = contextProvider;
    this.commentApiProvider = commentApiProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public ReplyWorker.Factory get() {
    // Each call builds a new Factory around the same three providers.
    return newInstance(contextProvider, commentApiProvider, socketProvider);
  }

  public static ReplyWorker_Factory_Factory create(Provider<Context> contextProvider,
      Provider<CommentRepository> commentApiProvider, Provider<Socket> socketProvider) {
    return new ReplyWorker_Factory_Factory(contextProvider, commentApiProvider, socketProvider);
  }

  /**
   * Callable directly with any three providers, bypassing the stored ones; the second must supply
   * CommentRepository.
   */
  public static ReplyWorker.Factory newInstance(Provider<Context> context,
      Provider<CommentRepository> commentApi, Provider<Socket> socketProvider) {
    return new ReplyWorker.Factory(context, commentApi, socketProvider);
  }
}
