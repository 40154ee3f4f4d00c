/*
 * Serves three callbacks over one shared MutableState, picked by variant: set it to true, wrap it
 * in a ClipperDisposeEffect, or set layer alpha by whether it is null.
 */
package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.syrinia.gamelauncher.ui.publish.ClipperDisposeEffect

class StateLambda(
    private val variant: Int,
    private val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Variants 0 and 1 ignore p1; any other variant requires a GraphicsLayerScope and throws
        // ClassCastException otherwise.
        when (variant) {
            0 -> {
                state.value = true
                return Unit
            }
            1 -> return ClipperDisposeEffect(state)
            else -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                // Dimmed until a channel has been selected.
                graphicsLayerScope.alpha = if (state.value == null) 0.3f else 1.0f
                return Unit
            }
        }
    }
}
