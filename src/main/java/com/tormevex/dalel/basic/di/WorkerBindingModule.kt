/*
 * Registers the factories for AnswerWorker, CommentWorker and ReplyWorker in a map keyed by worker
 * class, which is the map DaggerWorkerFactory receives, and binds DaggerWorkerFactory as the
 * WorkerFactory.
 */
package com.tormevex.dalel.basic.di

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import com.tormevex.dalel.service.worker.AnswerWorker
import com.tormevex.dalel.service.worker.CommentWorker
import com.tormevex.dalel.service.worker.IWorkerFactory
import com.tormevex.dalel.service.worker.ReplyWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkerBindingModule {
    @Binds
    @IntoMap
    @WorkerKey(value = AnswerWorker::class)
    abstract fun bindAnswerWorker(factory: AnswerWorker.Factory?): IWorkerFactory<out ListenableWorker>?

    @Binds
    @IntoMap
    @WorkerKey(value = CommentWorker::class)
    abstract fun bindCommentWorker(factory: CommentWorker.Factory?): IWorkerFactory<out ListenableWorker>?

    @Binds
    @IntoMap
    @WorkerKey(value = ReplyWorker::class)
    abstract fun bindReplyWorker(factory: ReplyWorker.Factory?): IWorkerFactory<out ListenableWorker>?

    @Binds
    abstract fun bindWorkManagerFactory(factory: DaggerWorkerFactory?): WorkerFactory?
}
