/*
 * Replays GameResumeHintBanner with its captured dismiss callback when Compose restarts it,
 * forcing the rerun by setting bit 0 of the stored flags.
 */
package app.ui.gameresume

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.user.resume.GameResumeHintBanner

class GameResumeCarouselDismissLambda(
    val `$onDismiss`: () -> Unit,
    val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        GameResumeHintBanner(`$onDismiss`, composer, updateChangedFlags(`$$changed` or 1))
    }
}
