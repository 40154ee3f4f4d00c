/*
 * Groups unrelated one-argument callbacks in one class. The kind given at construction picks the
 * branch, and the receiver is cast to the type that branch needs. Results differ by branch: a
 * content transition, a copied view state, a draw result, or Unit.
 */
package app.ui.lambdas4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import com.syrinia.core.compose.theme.darkSilver
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState

/**
 * Small UI callbacks, selected by [kind].
 */
class UiCallbacks(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // New content slides in from above while old content slides down by its own height.
            // Both slide and fade over 300 ms, and SizeTransform(clip = false) lets content draw
            // outside the bounds while the size animates.
            0 -> with(receiver as AnimatedContentTransitionScope<*>) {
                (slideInVertically(
                    animationSpec = tween(
                        durationMillis = 300
                    )
                ) { height -> -height } + fadeIn(
                    animationSpec = tween(
                        durationMillis = 300
                    )
                )) togetherWith (slideOutVertically(
                    animationSpec = tween(
                        durationMillis = 300
                    )
                ) { height -> height } + fadeOut(
                    animationSpec = tween(
                        durationMillis = 300
                    )
                )) using SizeTransform(clip = false)
            }
            // Kinds 1, 2 and 4 to 7 ignore the receiver and return Unit.
            1 -> Unit
            2 -> Unit
            // Returns a copy marked as loading with any earlier error cleared.
            3 -> (receiver as HighlightAnalysisResultViewState).copy(
                isLoading = true,
                hasError = false
            )
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            else -> (receiver as CacheDrawScope).run {
                // The gradient stops at half the height, so the default clamp tile mode fills the
                // lower half with the end colour. The brush is built once per draw cache, not on
                // every draw.
                val brush = Brush.verticalGradient(
                    0.0f to darkSilver,
                    1.0f to oxoBlack,
                    startY = 0.0f,
                    endY = size.height / 2
                )
                onDrawBehind { drawRect(brush) }
            }
        }
    }
}
