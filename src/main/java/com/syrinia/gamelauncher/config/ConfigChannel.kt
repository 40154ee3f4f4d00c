package com.syrinia.gamelauncher.config

import com.syrinia.core.InvokeStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * # Description
 * status channel starting at [InvokeStatus.InvokeIdle], wait until [await]
 * @see [await]
 */
object ConfigChannel {

    private val statusFlow = MutableStateFlow<InvokeStatus>(InvokeStatus.InvokeIdle)

    /**
     * # How it works
     * suspends until a completed status has been passed to [offer]
     * @see offer
     */
    suspend fun await(): InvokeStatus {
        // Returns at once if a completed status is already held. Only the latest value is kept, so
        // offering a non-completed status afterwards makes later callers wait again.
        return statusFlow.first { it.isCompleted }
    }

    /**
     * publish [report] to the callers of [await] by [MutableStateFlow]
     * @see await
     */
    fun offer(report: InvokeStatus) {
        // Assigning a value equal to the current one does not notify waiters again.
        statusFlow.value = report
    }

}
