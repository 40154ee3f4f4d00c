/*
 * Turns pointer drag gestures into calls to three caller-supplied callbacks, each launched on the
 * given scope and serialized by a shared mutex.
 */
package app.timeline.gesture

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Callbacks arrive wrapped in State and are read through value inside the coroutine, so the latest
 * lambda runs without restarting gesture detection.
 */
class TimelineDragHandler(
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val onDragStart: State<(Offset) -> Unit>,
    private val onDragEnd: State<() -> Unit>,
    private val onDrag: State<(Offset) -> Unit>,
) {
    // Each callback runs in its own coroutine; the mutex keeps them from running at the same time.
    suspend fun PointerInputScope.detectDrags() {
        // Because detectDrags is a member extension, it must be called with this handler in scope,
        // inside a pointerInput block.
        detectDragGestures(
            onDragStart = { offset ->
                scope.launch {
                    mutex.withLock {
                        onDragStart.value(
                            offset,
                        )
                    }
                }
            },
            onDragEnd = {
                scope.launch {
                    mutex.withLock {
                        onDragEnd.value()
                    }
                }
            },
            onDrag = { change, offset ->
                scope.launch {
                    mutex.withLock {
                        // Consuming the change marks this drag movement as handled for other
                        // pointer input handlers.
                        change.consume()
                        onDrag.value(offset)
                    }
                }
            },
        )
    }
}
