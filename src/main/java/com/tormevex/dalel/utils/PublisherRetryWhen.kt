/*
 * Flowable error handler for retryWhen that turns each upstream error into either a delayed timer
 * tick, which resubscribes, or the error itself, which ends the stream.
 */
package com.tormevex.dalel.utils

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * RetryWithDelay for Flowables: resubscribes up to maxRetries times, retryDelayMillis apart.
 */
class PublisherRetryWhen(private val maxRetries: Int, private val retryDelayMillis: Int) :
    Function<Flowable<Throwable>, Publisher<*>> {

    /**
     * Counts every error this instance has handled and is never reset. All retries made through
     * one instance therefore draw on the same maxRetries.
     */
    private var retryCount = 0

    override fun apply(attempts: Flowable<Throwable>): Publisher<*> {
        return attempts.flatMap { throwable ->
            if (++retryCount <= maxRetries) {
                Flowable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else {
                // Once the count passes maxRetries, the error is re-emitted and retryWhen ends
                // with it. For example, with maxRetries 3 this is the fourth error.
                Flowable.error<Long>(throwable)
            }
        }
    }
}
