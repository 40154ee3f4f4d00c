/*
 * Gives full DefaultAlpha once progress reaches 1 or more, and 0.3 below that.
 */
package app.pulltorefresh

import androidx.compose.ui.graphics.DefaultAlpha

internal class ArrowAlphaLambda(private val progress: () -> Float) : () -> Float {
    override fun invoke(): Float = if (progress() >= 1f) {
        DefaultAlpha
    } else {
        0.3f
    }
}
