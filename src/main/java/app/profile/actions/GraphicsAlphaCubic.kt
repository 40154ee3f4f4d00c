/*
 * Sets a graphics layer's alpha to base cubed, so a base of 0.5 gives 0.125.
 */
package app.profile.actions

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.pow

class GraphicsAlphaCubic(private val base: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.alpha = base.pow(3f)
    }
}
