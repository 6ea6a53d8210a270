/*
 * Builds one worker of type T from the WorkManager parameters it receives.
 */
package com.tormevex.dalel.service.worker

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface IWorkerFactory<T : ListenableWorker> {
    fun create(params: WorkerParameters): T
}
