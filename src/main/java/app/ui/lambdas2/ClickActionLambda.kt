/*
 * Backs several no-argument callbacks with one class: kind picks the branch and captured holds the
 * single object that branch casts and uses. Kinds 0 and 3 answer scroll questions as a Boolean,
 * kinds 1, 2 and 4 perform an action and return Unit, and any other kind, negative ones included,
 * reads a Lottie animation value as a Float.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.web.WebActivity

// Several small lambdas share this class; kind selects which one runs.
class ClickActionLambda(
    val captured: Any?,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val listState = captured as LazyListState
                // True only while the list's first visible item is index 0.
                listState.firstVisibleItemIndex == 0
            }

            1 -> {
                (this@ClickActionLambda.captured as () -> Unit).invoke()
                return Unit
            }

            2 -> {
                (this@ClickActionLambda.captured as MutableState<Nothing?>).value = null
                return Unit
            }

            3 -> {
                val scrollState = captured as ScrollState
                scrollState.value > 0
            }

            4 -> {
                val context = captured as Context
                // The click is logged before the page is opened in the web screen.
                Analytics.logClickDiscord()
                WebActivity.openWeb(context, "https://discord.gg/example")
                return Unit
            }

            else -> {
                val animationState = captured as LottieAnimationState
                animationState.value.toFloat()
            }
        }
    }

}
