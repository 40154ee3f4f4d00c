/*
 * Scales a layer evenly from 80% to full size as fraction goes from 0 to 1; for example, fraction
 * 0.5 gives 0.9 on both axes.
 */
package app.profile.actions

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.android.material.math.MathUtils

internal class GraphicsScaleLayerAction(private val fraction: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.run {
            scaleY = MathUtils.lerp(0.8f, 1f, fraction)
            scaleX = MathUtils.lerp(0.8f, 1f, fraction)
        }
    }

}
