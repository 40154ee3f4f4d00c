/*
 * Runs one of six click handlers, picked by branch. The first and second fields hold that
 * handler's untyped inputs, and each branch casts them to the types it needs. A branch number
 * paired with the wrong inputs throws ClassCastException only when the click fires. Branches 0 to
 * 2 log an Analytics event. The others only forward to the supplied callbacks.
 */
package app.launcher.callbacks

import androidx.compose.runtime.State
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherNavigator
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class ClickActions(
    private val branch: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {

    override fun invoke() {
        // Any branch outside 0 to 4 falls into the video case at the end.
        when (branch) {
            0 -> {
                val navigator = first as LauncherNavigator
                val mainState = second as State<MainViewState>
                Analytics.logClickAddApp()
                // The app picker only opens once the initial scan has finished.
                if (mainState.value.initialScanned) {
                    navigator.openAppSelectPage()
                }
            }
            1 -> {
                val onClick = first as (Any?) -> Unit
                val notification = second as NotificationListItem.Notification.PaymentRecoverNotification
                Analytics.logClickNotificationPremiumRecovery()
                // Only the notification id is handed on, not the notification itself.
                onClick(notification.id)
            }
            2 -> {
                val reelModel = first as ReelModel
                val videoStats = reelModel.videoStats
                // With no video stats, nothing runs, not even the like callback.
                if (videoStats != null) {
                    // Only a new like is reported, not an unlike.
                    if (!videoStats.isLiked) {
                        Analytics.logReelLike(reelModel.gameInfo.gameId, reelModel.reelId)
                    }
                    (second as (ReelModel) -> Unit).invoke(reelModel)
                }
            }
            3 -> {
                val checkLoginBeforeAction = first as (() -> Unit) -> Unit
                // second is cast and run only if checkLoginBeforeAction calls the lambda it is
                // given. A wrong type surfaces only at that point.
                checkLoginBeforeAction { (second as () -> Unit).invoke() }
            }
            4 -> {
                val onClick = first as (GameResumeUiModel) -> Unit
                val gameResume = second as GameResumeUiModel
                onClick(gameResume)
            }
            else -> {
                val onAddGameCategoryClick = first as (Any?) -> Unit
                val video = second as YTVideo
                // The callback gets the video's id, not the video object.
                onAddGameCategoryClick(video.id)
            }
        }
    }
}
