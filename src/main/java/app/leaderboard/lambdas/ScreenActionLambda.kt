/*
 * A single zero-argument function covers four unrelated actions, chosen by the mode given at
 * construction. target must have the type that the chosen mode casts to, or invoke throws. Mode 0
 * returns a number, while the other modes run a side effect and return Unit. Callers of mode 0
 * must therefore cast the Any result.
 */
package app.leaderboard.lambdas

import androidx.compose.foundation.pager.PagerState
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel

// mode 0: current pager position; 1: navigate up; 2: clear the game tag; otherwise: check the friend intro
class ScreenActionLambda(
    private val target: Any,
    private val mode: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val pagerState = target as PagerState
                // Example: page 2 with an offset fraction of 0.25 gives 2.25, a fractional page
                // position.
                pagerState.currentPageOffsetFraction + pagerState.currentPage
            }
            1 -> {
                (target as ScreenshotPagerNavigator).onNavigateUp()
                Unit
            }
            2 -> {
                (target as ScreenshotViewModel).onGameTagSelect(null)
                Unit
            }
            else -> {
                (target as GameResumeDetailViewModel).checkFriendIntro()
                Unit
            }
        }
    }

}
