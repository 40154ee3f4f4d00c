/*
 * Packs four unrelated two-argument callbacks behind kind; two of them return updated copies of
 * screen view states.
 */
package app.leaderboard.lambdas

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.GameCard
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState

// Each kind is a separate callback sharing this class.
class ScreenStateCopier(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, flag: Any?): Any? = when (kind) {
        0 -> {
            state as GameCard
            flag as Boolean
            Unit
        }
        // Kind 1 checks that state is an Int and returns the reel id from flag, ignoring that Int.
        1 -> {
            state as Int
            (flag as SimpleReelModel).reelId
        }
        // Kind 2 replaces only isUserLoggedIn inside the nested subscription sheet state; the last
        // branch sets isBannerEnable on a ScreenshotState.
        2 -> (state as ExternalVideoViewState).copy(
            subscriptionSheetViewState = state.subscriptionSheetViewState.copy(
                isUserLoggedIn = flag as Boolean
            )
        )
        else -> (state as ScreenshotState).copy(isBannerEnable = flag as Boolean)
    }
}
