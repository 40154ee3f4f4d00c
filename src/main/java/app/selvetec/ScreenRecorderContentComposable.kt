/*
 * Renders one of three composables chosen by kind. The untyped value is cast to the type that
 * composable needs.
 */
package app.selvetec

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.syrinia.core_repo.game.GameActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.WatchAdButton
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPager
import com.syrinia.gamelauncher.ui.user.view.GameActivityInfo

class ScreenRecorderContentComposable(
    private val value: Any?,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // value must match kind: kind 0 needs a () -> Unit, kind 1 needs a PagerState, and any
        // other kind needs a nullable GameActivity. A value of the wrong type fails the cast
        // during composition.
        when (kind) {
            0 -> {
                WatchAdButton(
                    onClick = value as () -> Unit
                )
            }

            1 -> {
                ExternalVideoPager(
                    pagerState = value as PagerState
                )
            }

            else -> {
                GameActivityInfo(
                    gameActivity = value as GameActivity?
                )
            }
        }
    }
}
