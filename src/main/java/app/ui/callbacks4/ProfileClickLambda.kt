/*
 * Bundles four no-argument click handlers into one class, choosing the branch by kind and casting
 * payload and callback to what that branch needs; any kind other than 0, 1 or 2, including the 3
 * the secondary constructor sets, logs a publish-achievement click with the game id and then runs
 * its callback.
 */
package app.ui.callbacks4

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.notification.NotificationListItem

internal class ProfileClickLambda(
    private val kind: Int,
    private val payload: Any,
    private val callback: Any,
) : () -> Unit {
    constructor(gameId: String, onPublishAchievementClick: () -> Unit) : this(3, gameId, onPublishAchievementClick)

    override fun invoke() {
        when (kind) {
            0 -> {
                // In this kind, callback holds the confirm action and payload the dismiss action,
                // and confirm runs before dismiss.
                val onConfirm = callback as () -> Unit
                val onDismiss = payload as () -> Unit
                onConfirm()
                onDismiss()
            }

            1 -> {
                val onNotificationClick = callback as (String, String) -> Unit
                val item = payload as NotificationListItem.Notification.LeaderboardTopRankNotification
                Analytics.logClickNotificationLeaderboard()
                onNotificationClick(item.id, item.gameId)
            }

            2 -> {
                val onHideClick = callback as (SimpleReelModel) -> Unit
                val reel = payload as SimpleReelModel
                onHideClick(reel)
            }

            else -> {
                val gameId = payload as String
                val onPublishAchievementClick = callback as () -> Unit
                Analytics.logClickPublishAchievement(gameId)
                onPublishAchievementClick()
            }
        }
    }
}
