/*
 * Draw lambda that rotates the canvas about its center by the rotation derived from progress. It
 * then draws the circular indicator and the arrow inside one square rect.
 */
package app.pulltorefresh

import androidx.compose.material3.pulltorefresh.ArrowValues
import androidx.compose.material3.pulltorefresh.a
import androidx.compose.material3.pulltorefresh.b
import androidx.compose.material3.pulltorefresh.drawArrow
import androidx.compose.material3.pulltorefresh.drawCircularIndicator
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

internal class DrawArrowIndicator(
    private val progress: () -> Float,
    private val progressState: State<Float>,
    private val color: Color,
    private val arrowPath: Path
) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // progress() is read once per draw, so the rotation and both draw calls share the same
        // ArrowValues.
        val values = ArrowValues(progress())
        val currentProgressState = progressState.value
        val currentRotation = values.rotation
        val currentColor = color
        val currentArrowPath = arrowPath
        val center = center
        withTransform({ rotate(degrees = currentRotation, pivot = center) }) {
            // The radius is b plus half of a, in pixels. If b is 11 px and a is 5 px, the radius
            // is 13.5 px and the square is 27 px wide.
            val arrowRadius = b.toPx() + (a.toPx() / 2)

            val currentRect = Rect(center = this.size.center, radius = arrowRadius)

            drawCircularIndicator(
                currentColor,
                currentProgressState,
                values,
                currentRect,
                a
            )

            // Drawn after the circle, so the arrow paints over it, using the same rect and
            // progressState value.
            drawArrow(
                currentArrowPath,
                currentRect,
                currentColor,
                currentProgressState,
                values,
                a
            )
        }
    }
}
