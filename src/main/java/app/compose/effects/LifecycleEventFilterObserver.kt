/*
 * Lifecycle observer that calls the handler held in a State only when the event is one of the
 * target events.
 */
package app.compose.effects

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventFilterObserver(
    private val targetEvents: Array<out Lifecycle.Event>,
    private val eventHandler: State<(LifecycleOwner) -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (targetEvents.contains(event)) {
            // The handler is read from the State at dispatch, so a lambda stored after
            // registration is the one that runs.
            eventHandler.value(owner)
        }
    }
}
