/*
 * Keeps each cut job's state in memory, keyed by cut id, behind a Mutex so concurrent coroutines
 * read and write the map one at a time. Cancel requests are relayed separately as a hot event
 * stream.
 */
package com.syrinia.gamelauncher.notification

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import se.ansman.dagger.auto.AutoBind

@AutoBind
@Singleton
class SegmentationStateRepoImpl @Inject constructor() : SegmentationStateRepo {
    private val jobStates = mutableMapOf<Long, SegmentationStateRepo.JobState>()
    private val mutex = Mutex()
    /**
     * With no replay and one spare slot, tryEmit never suspends. A cancel sent while nobody
     * collects is dropped, and one sent while the slot is still full makes tryEmit return false
     * and is lost.
     */
    private val cancelCutEvents = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    override suspend fun updateCutState(
        cutId: Long,
        state: SegmentationStateRepo.JobState
    ) {
        mutex.withLock {
            jobStates[cutId] = state
        }
    }

    override suspend fun isCutFinished(cutId: Long): Boolean = mutex.withLock {
        // An unknown cut id counts as not finished, because null is not equal to true.
        jobStates[cutId]?.isFinished() == true
    }

    override suspend fun isCutScheduled(cutId: Long): Boolean = mutex.withLock {
        // A cut counts as scheduled once any state is recorded, even a finished one.
        jobStates[cutId] != null
    }

    override suspend fun hasPendingJobs(): Boolean = mutex.withLock {
        jobStates.values.any { !it.isFinished() }
    }

    override fun observeCancelCutJob(): Flow<Long> = cancelCutEvents.asSharedFlow()

    override fun cancelCutJob(cutId: Long) {
        cancelCutEvents.tryEmit(cutId)
    }
}
