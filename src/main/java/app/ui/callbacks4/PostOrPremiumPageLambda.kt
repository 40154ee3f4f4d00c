/*
 * Composes one of two pages, both given the same modifier and onComplete, with the page chosen by
 * kind each time the object is invoked.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfilePostPage
import com.syrinia.gamelauncher.ui.subscription.PremiumAnimation

class PostOrPremiumPageLambda(
    private val modifier: Modifier,
    private val onComplete: () -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Kind 0 shows the post page, and every other value, negatives included, shows the premium
        // animation.
        when (kind) {
            0 -> GameProfilePostPage(modifier = modifier, onComplete = onComplete)
            else -> PremiumAnimation(modifier = modifier, onComplete = onComplete)
        }
    }
}
