/*
 * Builds WorkManager workers through factories that Dagger supplies. createWorker looks up the
 * requested class name in a map from worker classes to factory providers. When an entry matches,
 * it asks that factory to create the worker; when none matches, it returns null.
 */
package com.tormevex.dalel.basic.di

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.tormevex.dalel.service.worker.IWorkerFactory
import javax.inject.Inject
import javax.inject.Provider

class DaggerWorkerFactory @Inject constructor(private val workerFactoryMap: Map<Class<out ListenableWorker?>?, @JvmSuppressWildcards Provider<IWorkerFactory<out ListenableWorker>?>?>) :
    WorkerFactory() {

    init {
        Log.w("WorkerFactory", "Constructor Called")
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        Log.w("Worker factory", " Called ")
        val factoryProvider =
            workerFactoryMap.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }?.value
        if (factoryProvider != null) {
            return factoryProvider.get()!!.create(workerParameters)
        } else {
            // Returns null when no bound factory matches, so default creation is used.
            return null
        }
    }

}
