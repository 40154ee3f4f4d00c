/*
 * Stores a string argument into one captured MutableState for kinds 0 to 2, and kind 2 also logs a
 * report click. Any other kind registers a disposal that resets the state.
 */
package app.ui.callbacks3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

class StateUpdateLambda2(
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String
                state.value = text
                return Unit
            }
            1 -> {
                val query = p1 as String
                state.value = query
                return Unit
            }
            2 -> {
                val text = p1 as String
                state.value = text
                Analytics.logClickReport()
                return Unit
            }
            else -> {
                // The state is set to null only when the effect is disposed, not when this runs;
                // the returned DisposableEffectResult goes back to the caller.
                return (p1 as DisposableEffectScope).onDispose {
                    state.value = null
                }
            }
        }
    }
}
