package app.inputsheet

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

// One of several single-argument callbacks writing to or reading [state], picked by [kind].
class InputCallbacks(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Link input text.
        0 -> {
            // A non-String value throws ClassCastException before the state changes.
            state.value = value as String
            Unit
        }
        // Comment pending deletion.
        1 -> {
            state.value = value as String
            Unit
        }
        // Jump the player to the given media item.
        2 -> {
            (state.value as ExoPlayer?)?.seekTo(value as Int, 0L)
            Unit
        }
        // Mark as impressed.
        else -> {
            // The string is only type-checked. Any string sets the flag to true.
            value as String
            state.value = true
            Unit
        }
    }
}
