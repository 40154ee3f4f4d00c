/*
 * Dispatches one of four click actions by fieldIndex and reads its two captured values through
 * casts that depend on the index. The secondary constructor fixes the index at 2 for invite
 * notifications. It puts the notification in captured and the string callback in the third slot.
 * Every branch returns Unit.
 */
package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.YTChannel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.youtube.auth.SelectedChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickLambda(val fieldIndex: Int, val captured: Any?, val onInviteClick: Any?) : Function0<Any> {
    constructor(onInviteClick: (String) -> Unit, captured: NotificationListItem.Notification.UserInviteReceiveNotification) : this(2, captured, onInviteClick)

    override fun invoke(): Any {
        when (fieldIndex) {
            // If the profile or its uid is null, the callback is skipped entirely.
            0 -> {
                (captured as UserProfile?)?.uid?.let {
                    (onInviteClick as (String) -> Unit).invoke(it)
                }
                return Unit
            }
            1 -> {
                // hide suspends, so it is launched on the captured scope, and the click returns at
                // once.
                val sheetState = onInviteClick as ModalBottomSheetState
                (captured as CoroutineScope).launch {
                    sheetState.hide()
                }
                return Unit
            }
            2 -> {
                // The analytics event is logged before the callback runs, so it is recorded even
                // if the callback throws.
                Analytics.logClickNotificationFollow()
                (onInviteClick as (String) -> Unit).invoke(
                    (captured as NotificationListItem.Notification.UserInviteReceiveNotification).userId
                )
                return Unit
            }
            else -> {
                // Any index outside 0 to 2 wraps the captured channel in a new SelectedChannel and
                // stores it, replacing the previous selection.
                val selectedChannel = onInviteClick as MutableState<SelectedChannel?>
                selectedChannel.value = SelectedChannel(captured as YTChannel)
                return Unit
            }
        }
    }
}
