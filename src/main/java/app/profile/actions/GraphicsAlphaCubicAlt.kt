/*
 * Sets the layer alpha to base cubed, the same as GraphicsAlphaCubic, so a base of 0.8 yields
 * 0.512.
 */
package app.profile.actions

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.pow

class GraphicsAlphaCubicAlt(private val base: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.alpha = base.pow(3f)
    }
}
