/*
 * Draws the content first, then passes a horizontal gradient brush and the scroll percentage state
 * to ScopedLambda(1, ...) inside a cached draw block.
 */
package app.ui.widget

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.callbacks.ScopedLambda

class GradientDrawLambda(
    private val color: Color,
    private val scrollPercentage: MutableFloatState,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Full color at the left edge, 0.9 alpha at 20% of the width, and transparent at the right
        // edge of the current draw size.
        val brush = Brush.horizontalGradient(
            0f to color,
            0.2f to color.copy(alpha = 0.9f),
            1f to Color.Transparent,
            startX = 0f,
            endX = scope.size.width,
        )
        return scope.onDrawWithContent { ScopedLambda(1, brush, scrollPercentage)(this) }
    }
}
