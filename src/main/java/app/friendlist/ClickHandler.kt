/*
 * Holds one untyped payload and casts it according to kind. Unlike handlers that always return
 * Unit, two branches here return a value, so a caller must know which kind it built before it uses
 * the result.
 */
package app.friendlist

import android.content.res.Configuration
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.web.WebActivity
import timber.log.Timber

class ClickHandler(
    val payload: Any?,
    val kind: Int,
) : Function0<Any?> {
    @Override
    override fun invoke(): Any? {
        // Any kind above 3 casts the payload to Configuration and returns its orientation as an
        // Int.
        when (this.kind) {
            0 -> {
                val onFriendIntroClick = this.payload as () -> Unit
                onFriendIntroClick.invoke()
                return Unit
            }
            1 -> {
                val stateDelegate = this.payload as State<HighlightAnalysisResultViewState>
                val state = stateDelegate.value
                state.aiCutEntity
                return Unit
            }
            2 -> {
                val pagerState = this.payload as PagerState
                // Returns the fractional page position: currentPage 2 with offset 0.25 gives 2.25,
                // and because the offset can be negative, 2 with -0.5 gives 1.5.
                return pagerState.currentPage + pagerState.currentPageOffsetFraction
            }
            3 -> {
                // Logs the click to Timber and Analytics, then opens the privacy link from string
                // resources in WebActivity, using the activity as the context.
                val loginActivity = this.payload as LoginActivity
                Timber.d("privacy click")
                Analytics.logClickPrivacy()
                val companion = WebActivity.Companion
                val string = loginActivity.getString(R.string.string_privacy_policy_link)
                companion.openWeb(loginActivity, string)
                return Unit
            }
            else -> return (this.payload as Configuration).orientation
        }
    }
}
