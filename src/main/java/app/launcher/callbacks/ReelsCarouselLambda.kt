/*
 * Renders either ReelsCarousel or SyncPrompt, chosen by variant, with the same modifier and retry
 * callback, as a Composer/Int function.
 */
package app.launcher.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.compose.ReelsCarousel
import com.syrinia.gamelauncher.ui.user.activity.SyncPrompt

class ReelsCarouselLambda(
    private val variant: Int,
    private val onRetry: () -> Unit,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only 0 selects ReelsCarousel; every other value shows SyncPrompt. The Composer and Int
        // are ignored.
        when (variant) {
            0 -> ReelsCarousel(modifier, onRetry)
            else -> SyncPrompt(modifier, onRetry)
        }
    }
}
