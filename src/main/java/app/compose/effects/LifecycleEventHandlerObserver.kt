/*
 * Lifecycle observer that passes every event and its owner to the handler held in a State, with no
 * filtering.
 */
package app.compose.effects

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventHandlerObserver(
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Reading value on each event picks up a handler replaced after registration.
        eventHandler.value(owner, event)
    }
}
