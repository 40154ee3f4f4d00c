/*
 * Lets one of two composables be called again later as a (Composer, Int) lambda, using the untyped
 * arguments captured at construction and cast back according to id.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.game_profile.detail.GameDescriptionBottomSheetContent
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.notification.ReelLikedNotificationItem

// Recomposes either the description sheet content or a reel-liked notification, chosen by id.
class GameDescriptionOrNotificationContent(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Function<*>,
    val changed: Int,
    val id: Int
) : (Composer, Int) -> Unit {

    /**
     * Id 0 expects two strings and a no-arg callback. Any other id expects the reel-liked
     * notification and two callbacks, and a wrong type throws ClassCastException. The incoming
     * flags are ignored; changed, with its lowest bit set, is what goes to updateChangedFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (id) {
            0 -> GameDescriptionBottomSheetContent(
                arg0 as String,
                arg1 as String,
                arg2 as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ReelLikedNotificationItem(
                arg0 as NotificationListItem.Notification.ReelLikedNotification,
                arg1 as Function2<*, *, *>,
                arg2 as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }

}
