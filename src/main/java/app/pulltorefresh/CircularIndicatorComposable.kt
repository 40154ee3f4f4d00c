/*
 * Composable function object that renders CircularArrowProgressIndicator, passing the progress
 * lambda itself rather than a value read here.
 */
package app.pulltorefresh

import androidx.compose.material3.pulltorefresh.CircularArrowProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CircularIndicatorComposable(private val progress: () -> Float, private val color: Color) :
    @Composable (() -> Unit) {
    @Composable
    override fun invoke() = CircularArrowProgressIndicator(progress, color)
}
