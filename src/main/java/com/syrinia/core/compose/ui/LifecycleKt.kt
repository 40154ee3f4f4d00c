/*
 * Compose helpers that tie flow collection to a Lifecycle, so upstream work runs only while the
 * lifecycle is at least the given state, STARTED by default. One wraps a Flow with
 * flowWithLifecycle and caches the wrapper. The other turns a StateFlow into Compose State seeded
 * with the flow's current value.
 */
@file:JvmName("LifecycleKt")

package com.syrinia.core.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> =
    remember(flow, lifecycle) {
        // Remembered on flow and lifecycle, so recomposition reuses one wrapped flow rather than
        // restarting collection each time.
        flow.flowWithLifecycle(lifecycle, state)
    }

@Composable
fun <T> rememberStateWithLifecycle(
    stateFlow: StateFlow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED,
): State<T> {
    // Reading the value once per stateFlow lets the first frame show the current value before
    // collection starts; while stopped, the last collected value stays.
    val initialValue = remember(stateFlow) { stateFlow.value }
    return produceState(initialValue, stateFlow, lifecycle, state) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below state and starts it
        // again on return; produceState restarts the whole block if any key changes.
        lifecycle.repeatOnLifecycle(state) {
            stateFlow.collect { value = it }
        }
    }
}
