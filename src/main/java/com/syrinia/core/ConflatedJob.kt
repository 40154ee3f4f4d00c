package com.syrinia.core

import kotlinx.coroutines.Job

/**
 * Holds at most one running job: adding a job cancels the one held before it.
 */
class ConflatedJob {

    private var job: Job? = null

    @Synchronized
    operator fun plusAssign(newJob: Job) {
        job?.cancel()
        job = newJob
    }

    @Synchronized
    fun cancel() {
        job?.cancel()
        job = null
    }
}
