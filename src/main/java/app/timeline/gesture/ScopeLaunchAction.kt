/*
 * This is the no-argument counterpart of PointerLaunchAction. Each call launches DragEndCallback
 * in scope with the shared mutex and state, and does not wait for it.
 */
package app.timeline.gesture

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ScopeLaunchAction(
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val state: State<*>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            DragEndCallback(mutex, state)
        }
    }
}
