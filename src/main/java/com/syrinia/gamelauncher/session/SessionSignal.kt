/*
 * Process-wide session state that starts as Idle; callers push states here and observe them
 * through a StateFlow.
 */
package com.syrinia.gamelauncher.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object SessionSignal {
    @JvmField
    val state = MutableStateFlow<SessionState>(SessionState.Idle)

    fun offer(signal: SessionState) {
        // Equal consecutive states are conflated, so observers see no repeats.
        state.value = signal
    }

    suspend fun send(signal: SessionState) {
        state.emit(signal)
    }

    fun channel(): StateFlow<SessionState> = state
}
