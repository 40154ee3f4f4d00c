/*
 * Handles a submitted rating pair: it shows a success toast, logs both values and then leaves the
 * screen through the navigator.
 */
package app.lambdas3

import android.content.Context
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.player.VideoPlayerNavigator

class HighlightFeedbackAction(
    val context: Context,
    val navigator: VideoPlayerNavigator,
) : (Int, Int) -> Unit {
    override fun invoke(bpm: Int, emotional: Int) {
        context.toast(R.string.submit_success)
        Analytics.logViewHighlightFeedbackOk(bpm, emotional)
        navigator.onNavigateUp()
    }
}
