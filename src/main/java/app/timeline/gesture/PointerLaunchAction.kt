/*
 * Makes a drag callback fire-and-forget: each drag event starts its own coroutine in scope, which
 * runs DragCallback with the same mutex and state.
 */
package app.timeline.gesture

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PointerLaunchAction(
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val state: State<*>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        scope.launch {
            DragCallback(mutex, change, dragAmount, state)
        }
    }
}
