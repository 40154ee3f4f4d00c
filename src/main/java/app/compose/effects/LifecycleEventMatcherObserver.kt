/*
 * Lifecycle observer that calls the handler held in a State with the owner only when the event
 * equals the one target event.
 */
package app.compose.effects

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventMatcherObserver(
    private val targetEvent: Lifecycle.Event,
    private val eventHandler: State<(LifecycleOwner) -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Every other event is ignored; the handler is read from the State on each match.
        if (event == targetEvent) {
            eventHandler.value(owner)
        }
    }
}
