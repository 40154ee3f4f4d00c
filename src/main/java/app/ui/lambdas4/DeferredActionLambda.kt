/*
 * Runs one of six deferred UI actions on two captured values, picked by kind. The actions hide a
 * tooltip, handle an announcement click, start a crop, or pass a field of a captured model to a
 * captured callback. Both values are cast only inside invoke, so a mismatch between kind and the
 * values given surfaces only when the action runs.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.syrinia.core.compose.ui.widget.HighlightTooltipState
import com.syrinia.core.compose.widget.CropifyState
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogFragment
import com.syrinia.gamelauncher.ui.announcement.handleClickToAction
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel

/**
 * No-argument callbacks over two captured values, chosen by [kind].
 */
class DeferredActionLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val showingState = primary as HighlightTooltipState
            val callback = secondary as () -> Unit
            // The tooltip is marked hidden before the callback runs, so the callback already sees
            // it closed.
            showingState.isShowing.value = false
            callback()
        }

        1 -> {
            val fragment = primary as AnnouncementDialogFragment
            val showDialog = secondary as MutableState<Boolean>
            val announcement = fragment.announcementInfo
            // requireContext is read while the fragment is still attached, before the dialog state
            // is cleared and dismiss is called. Reading it after detachment would throw.
            val context = fragment.requireContext()
            announcement.handleClickToAction(context)
            showDialog.value = false
            fragment.dismiss()
        }

        2 -> {
            val state = primary as CropifyState
            val isCropping = secondary as MutableState<Boolean>
            // The cropping flag is set before crop() is called, so it is already true while the
            // crop runs.
            isCropping.value = true
            state.crop()
            Unit
        }

        3 -> {
            val onFriendClick = primary as (Any?) -> Any?
            val notification = secondary as NotificationListItem.Notification.UserFollowedNotification
            onFriendClick(notification.user)
            Unit
        }

        4 -> {
            val onPlayGameClicked = primary as (Any?) -> Any?
            val model = secondary as OXOPlayGameUiModel
            onPlayGameClicked(model.game)
            Unit
        }

        else -> {
            val onSeek = primary as (Any?) -> Any?
            val sliderValueRaw = secondary as MutableFloatState
            // The float slider value is truncated toward zero when converted, so 12.9f seeks to
            // 12L.
            onSeek(sliderValueRaw.floatValue.toLong())
            Unit
        }
    }

}
