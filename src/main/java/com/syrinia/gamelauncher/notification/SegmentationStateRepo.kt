package com.syrinia.gamelauncher.notification

import kotlinx.coroutines.flow.Flow

/** Where each AI cut's local segmentation job stands, and the requests to cancel one. */
interface SegmentationStateRepo {

    enum class JobState {
        QUEUED,
        RUNNING,
        DONE,
        FAILED;

        fun isFinished(): Boolean = this == DONE || this == FAILED
    }

    suspend fun updateCutState(cutId: Long, state: JobState)

    suspend fun isCutFinished(cutId: Long): Boolean

    suspend fun isCutScheduled(cutId: Long): Boolean

    suspend fun hasPendingJobs(): Boolean

    fun observeCancelCutJob(): Flow<Long>

    fun cancelCutJob(cutId: Long)
}
