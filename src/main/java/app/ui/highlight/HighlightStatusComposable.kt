/*
 * Reruns either CompletedHighlightItem or LottieAnimationPlayer when invoked with a Composer.
 * appStartAttempt chooses the branch: 0 selects the item, and any other value selects the
 * animation. The single captured value, handleNamespaceError, must be a CompletedHighlight or a
 * LottieCompositionSpec to match its branch; otherwise the cast throws ClassCastException.
 * valueName is the change mask, ORed with 1 before updateChangedFlags.
 */
package app.ui.highlight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlight
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightItem
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LottieAnimationPlayer

class HighlightStatusComposable(
    val handleNamespaceError: Any?,
    val valueName: Int,
    // 0: highlight item, otherwise lottie animation
    val appStartAttempt: Int
) : Function2<Any?, Any?, Unit?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val appStartAttempt2 = this.appStartAttempt
        val valueName = this.valueName
        val handleNamespaceError: Any? = this.handleNamespaceError
        when (appStartAttempt2) {
            0 -> {
                val highlight = handleNamespaceError as CompletedHighlight
                val composer: Composer = p1 as Composer
                // Only three arguments are passed here; neither callee receives a trailing Int.
                CompletedHighlightItem(highlight, composer, updateChangedFlags(valueName or 1))
            }
            else -> {
                val spec = handleNamespaceError as LottieCompositionSpec
                val composer: Composer = p1 as Composer
                LottieAnimationPlayer(spec, composer, updateChangedFlags(valueName or 1))
            }
        }
    }
}
