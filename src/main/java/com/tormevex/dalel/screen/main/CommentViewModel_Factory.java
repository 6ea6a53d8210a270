/*
 * Constructs CommentViewModel objects from three dependencies: a CommentRepository, the androidx
 * WorkManager and a Socket. The factory keeps one provider for each, and get reads all three and
 * forwards them to the static newInstance, which calls the constructor in that same order.
 */
package com.tormevex.dalel.screen.main;

import androidx.work.WorkManager;

import com.tormevex.dalel.repository.CommentRepository;
import com.tormevex.dalel.repository.remote.socket.Socket;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  // The socket is the third argument everywhere: in the constructor, in create and in newInstance.
  // These three parameter orders must stay aligned.
  private final Provider<Socket> commentSocketApiProvider;

  public CommentViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<Socket> commentSocketApiProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.commentSocketApiProvider = commentSocketApiProvider;
  }

  @Override
  public CommentViewModel get() {
    // Every get call reads all three providers and builds a new CommentViewModel. Whether the
    // repository, WorkManager or socket is shared depends on their providers.
    return newInstance(commentRepositoryProvider.get(), workManagerProvider.get(), commentSocketApiProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<Socket> commentSocketApiProvider) {
    return new CommentViewModel_Factory(commentRepositoryProvider, workManagerProvider, commentSocketApiProvider);
  }

  public static CommentViewModel newInstance(CommentRepository commentRepository,
      WorkManager workManager, Socket commentSocketApi) {
    return new CommentViewModel(commentRepository, workManager, commentSocketApi);
  }
}
