/*
 * Observable error handler for retryWhen that maps each upstream error either to a timer tick
 * after the delay, which makes retryWhen resubscribe, or back to the error once the retries are
 * used up.
 */
package com.tormevex.dalel.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes up to maxRetries times, retryDelayMillis apart, then lets the last
 * error through.
 */
class RetryWithDelay(private val maxRetries: Int, private val retryDelayMillis: Int) :
    Function<Observable<Throwable>, ObservableSource<*>> {

    /**
     * Never reset, so it counts every error this instance sees. For example, with maxRetries 2 the
     * first two errors retry and the third is passed on.
     */
    private var retryCount = 0

    override fun apply(attempts: Observable<Throwable>): ObservableSource<*> {
        return attempts.flatMap { throwable ->
            if (++retryCount <= maxRetries) {
                // The tick's value is ignored; only its emission triggers the resubscription.
                Observable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Long>(throwable)
            }
        }
    }
}
