/*
 * Lifecycle observer that mirrors the owner's lifecycle into a MutableState by storing each
 * event's target state.
 */
package app.compose.effects

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateTracker(
    private val currentState: MutableState<Lifecycle.State>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // For example, ON_PAUSE stores STARTED and ON_STOP stores CREATED.
        currentState.value = event.targetState
    }
}
