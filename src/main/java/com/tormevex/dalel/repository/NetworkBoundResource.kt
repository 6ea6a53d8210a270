/*
 * Feeds a cache-then-network stream into a Flowable emitter the caller supplies. Subclasses supply
 * the local read, the remote fetch, the remote-to-local mapper and the save step. Construction
 * starts the whole flow at once.
 */
package com.tormevex.dalel.repository

import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

abstract class NetworkBoundResource <L: Any, R: Any> (emitter: FlowableEmitter<L>)
{
    init {
        // Emit cached data first, then refresh from remote, save it and re-emit local data;
        // if the remote call fails, fall back to local data.
        val disposables = CompositeDisposable()
        // Disposing the emitter disposes every subscription in this container, including those
        // added later in the callbacks.
        emitter.setDisposable(disposables)
        val firstDataDisposable = getLocal().subscribe {
            emitter.onNext(it)
        }
        disposables.add(firstDataDisposable)
        disposables.add(getRemote()
            .map(mapper())
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({
            // Stops the first local subscription so that only the new one, opened after saving,
            // emits.
            firstDataDisposable.dispose()
            // Runs on the newThread scheduler chosen by observeOn.
            saveCallResult(it)
            disposables.add(getLocal().subscribe {
                emitter.onNext(it)
            })
        }, {
            // An error from this fallback read is passed on to the emitter.
            disposables.add(getLocal().subscribe({
                emitter.onNext(it)
            },{
                emitter.onError(it)
            }))
        }))
    }
    abstract fun getLocal() : Flowable<L>
    abstract fun saveCallResult(data: L)
    abstract fun getRemote() : Single<R>
    /**
     * Converts the remote result R into the local type L before it is saved.
     */
    abstract fun mapper() : Function<R, L>
}
