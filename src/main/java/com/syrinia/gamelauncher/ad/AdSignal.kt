/*
 * Process-wide boolean broadcast: offer emits without suspending, and new collectors of channel
 * first receive the last value.
 */
package com.syrinia.gamelauncher.ad

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object AdSignal {
    private val signalFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(1, 1)

    fun channel(): Flow<Boolean> = signalFlow

    fun offer(signal: Boolean) {
        signalFlow.tryEmit(signal)
    }
}
