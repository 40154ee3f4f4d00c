/*
 * Chooses one of three composables to show by kind, casting first and callback to that
 * composable's parameters: kind 0 shows the post-publishing prerequisites content, kind 1 the
 * end-game dialog, and any other kind a leaderboard top-rank item.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.game_profile.detail.PublishPostPrerequisitesContent
import com.syrinia.gamelauncher.ui.notification.LeaderboardTopRankItem
import com.syrinia.gamelauncher.ui.notification.NotificationListItem.Notification.LeaderboardTopRankNotification
import com.syrinia.gamelauncher.webgame.widget.EndGameDialog

internal class SheetContentLambda(
    private val kind: Int,
    private val first: Any,
    private val callback: Any,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Here first is the confirm action and callback the dismiss action, passed in that
                // order to PublishPostPrerequisitesContent.
                val onConfirm = first as () -> Unit
                val onDismiss = callback as () -> Unit
                PublishPostPrerequisitesContent(onConfirm, onDismiss)
            }

            1 -> {
                val onEnd = first as () -> Unit
                val onDismiss = callback as () -> Unit
                EndGameDialog(onEnd, onDismiss)
            }

            else -> {
                val item = first as LeaderboardTopRankNotification
                val onNotificationClick = callback as (String, String) -> Unit
                LeaderboardTopRankItem(item, onNotificationClick)
            }
        }
    }
}
