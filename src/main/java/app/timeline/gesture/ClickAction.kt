/*
 * Runs one of three behaviours picked by mode, and each needs a different type behind target. Mode
 * 0 returns a lazy list's first visible index. Mode 1 opens the terms link from a login activity.
 * Any other mode logs a subscribe click and runs a callback.
 */
package app.timeline.gesture

import androidx.compose.foundation.lazy.LazyListState
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.web.WebActivity
import timber.log.Timber

class ClickAction(
    private val target: Any,
    private val mode: Int,
) : () -> Any {

    /**
     * Each cast throws ClassCastException when target is not the type the mode expects.
     */
    override fun invoke(): Any = when (mode) {
        0 -> (target as LazyListState).firstVisibleItemIndex
        1 -> {
            val activity = target as LoginActivity
            Timber.d("term click")
            Analytics.logClickTerm()
            val url = activity.getString(R.string.string_terms_link)
            WebActivity.openWeb(activity, url)
            // The side-effect branches return Unit so every branch fits the Any return type.
            Unit
        }
        else -> {
            val callback = target as () -> Unit
            Analytics.logClickSubscribeButton()
            callback()
            Unit
        }
    }
}
