/*
 * Packs six unrelated zero-argument UI actions into one class, selected by kind, with two captured
 * values that each branch casts to the types it needs. The actions include closing an announcement
 * dialog and launching a sheet-expansion coroutine. Others forward game or user data to callbacks
 * or copy text to the clipboard.
 */
package app.callbacks6

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogFragment
import com.syrinia.gamelauncher.ui.friendship.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogActionLambda : () -> Unit {
    // Selects which of the bundled actions this instance runs.
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(): Unit = when (kind) {
        0 -> {
            (second as MutableState<Boolean>).value = false
            (first as AnnouncementDialogFragment).dismiss()
        }
        1 -> {
            val sheetState = second as BottomSheetState
            (first as CoroutineScope).launch {
                ExpandSheetEffect(sheetState)
            }
            // The Job returned by launch is discarded, so this branch yields Unit at once without
            // waiting for the coroutine.
            Unit
        }
        2 -> (first as Function1<GameInfo, Unit>).invoke(second as GameInfo)
        3 -> {
            val notification = second as NotificationListItem.Notification.UserFollowedNotification
            // The click is logged before the callback receives the followed user's uid.
            Analytics.logClickNotificationFollowButton()
            (first as Function1<String, Unit>).invoke(notification.user.uid)
        }
        // The callback is typed to accept any value, so the game is forwarded without a type
        // check.
        4 -> (first as Function1<Any?, Unit>).invoke((second as OXOPlayGameUiModel).game)
        else -> (first as Context).copyTextToClipboard(second as String)
    }
}
