/*
 * Ties flow collection in composables to a lifecycle, so values are gathered only while it is at
 * least the given state, which defaults to STARTED.
 */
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
  state: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> =
  remember(flow, lifecycle) {
    // Remembered per flow and lifecycle, so recomposition reuses one wrapped flow instead of
    // restarting collection.
    flow.flowWithLifecycle(lifecycle, state)
  }

@Composable
fun <T> rememberStateWithLifecycle(
  stateFlow: StateFlow<T>,
  lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
  state: Lifecycle.State = Lifecycle.State.STARTED
): State<T> = produceState(remember(stateFlow) { stateFlow.value }, stateFlow, lifecycle, state) {
  // Collection stops when the lifecycle falls below the state; restarting on return brings in the
  // StateFlow's latest value.
  lifecycle.repeatOnLifecycle(state) { stateFlow.collect { value = it } }
}
