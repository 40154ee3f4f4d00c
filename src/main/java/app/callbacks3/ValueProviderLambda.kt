/*
 * Runs a no-argument action or lookup chosen by caseIndex on the captured arg. Cases 0 and 1
 * navigate to forum home or open the usage-access settings page and return Unit; the other cases
 * return a view, a billing object or a content resolver.
 */
package app.callbacks3

import android.widget.ImageView
import com.syrinia.core.compose.ui.UsageAccessState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.compose.ForumNavigator
import com.syrinia.gamelauncher.ui.player.CustomGSYVideoPlayer
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingPaginator

class ValueProviderLambda(
    private val arg: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (arg as ForumNavigator).navigateToHome()
                return Unit
            }
            1 -> {
                (arg as UsageAccessState).openUsageAccessManagePage()
                return Unit
            }
            // findViewById returns null when the player's view hierarchy holds no view with this
            // id, so callers can receive null here.
            2 -> return (arg as CustomGSYVideoPlayer).findViewById<ImageView>(R.id.action)
            3 -> return (arg as ScreenshotPagerViewModel).billingDealer
            else -> return (arg as RecordingPaginator).context.contentResolver
        }
    }
}
