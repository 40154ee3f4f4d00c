/*
 * Re-runs WebGameScreen with every captured argument: the view state, the loading, error and
 * report flags, and all of the screen's callbacks. Its change flags are split across two Int
 * values, so both are forwarded when a Composer invokes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.WebGameScreen
import com.syrinia.gamelauncher.webgame.WebGameViewState

class WebGameScreenLambda(
    val state: WebGameViewState,
    val showLoading: Boolean,
    val showError: Boolean,
    val showReport: Boolean,
    val updateScore: (Any?) -> Unit,
    val updateLevel: (Any?) -> Unit,
    val onNavigateUp: () -> Unit,
    val onUserClick: (Any?) -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val onCheckLeaderboardClick: () -> Unit,
    val onDismissBreakRecordNotification: () -> Unit,
    val onShowGameReport: () -> Unit,
    val onLoadingRetry: () -> Unit,
    val onWebViewCreated: (WebView) -> Unit,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Only the first flags value gets its lowest bit set. changed1 passes through
        // updateChangedFlags as it is, so changed 2 becomes 3 while changed1 stays 2 before the
        // update.
        WebGameScreen(state, showLoading, showError, showReport, updateScore, updateLevel, onNavigateUp, onUserClick, onPublishAchievementClick, onCheckLeaderboardClick, onDismissBreakRecordNotification, onShowGameReport, onLoadingRetry, onWebViewCreated, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}
