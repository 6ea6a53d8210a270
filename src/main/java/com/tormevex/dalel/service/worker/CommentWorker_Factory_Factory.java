/*
 * Provides CommentWorker.Factory to Dagger. get hands the Context, CommentApi and Socket providers
 * over unresolved, so nothing is looked up when the Factory is built. The Factory decides when to
 * call each provider.
 */
package com.tormevex.dalel.service.worker;

import android.content.Context;

import com.tormevex.dalel.repository.remote.CommentApi;
import com.tormevex.dalel.repository.remote.socket.Socket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentWorker_Factory_Factory implements Factory<CommentWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentApi> commentApiProvider;

  private final Provider<Socket> socketProvider;

  public CommentWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<CommentApi> commentApiProvider, Provider<Socket> socketProvider) {
    this.contextProvider = contextProvider;
    this.commentApiProvider = commentApiProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public CommentWorker.Factory get() {
    // Each call builds a new Factory, but all of them share these three providers and whatever
    // scoping those carry.
    return newInstance(contextProvider, commentApiProvider, socketProvider);
  }

  public static CommentWorker_Factory_Factory create(Provider<Context> contextProvider,
      Provider<CommentApi> commentApiProvider, Provider<Socket> socketProvider) {
    return new CommentWorker_Factory_Factory(contextProvider, commentApiProvider, socketProvider);
  }

  /**
   * Callable directly with any three providers, bypassing the stored ones.
   */
  public static CommentWorker.Factory newInstance(Provider<Context> context,
      Provider<CommentApi> commentApi, Provider<Socket> socketProvider) {
    return new CommentWorker.Factory(context, commentApi, socketProvider);
  }
}
