/*
 * Sets the layer alpha to base raised to the fifth power, so a base of 0.5 gives 0.03125.
 */
package app.profile.actions

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.pow

class GraphicsAlphaQuintic(private val base: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.alpha = base.pow(5f)
    }
}
