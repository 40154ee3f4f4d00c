/*
 * Packs one of several click handlers into a single function object. kind picks the branch in
 * invoke, and first and second hold that branch's inputs as untyped values that invoke casts back.
 * Each kind expects particular types in first and second, so a mismatched pair fails with a
 * ClassCastException only when the click fires, not at construction.
 */
package ui.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.callbacks4.PagerOffsetOrOpenChooserAction
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator
import com.syrinia.gamelauncher.utils.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click callbacks of several screens, selected by [kind]. */
class ActionCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {

    /**
     * Builds kind 5 with the callback in first and the profile in second, the order the else
     * branch reads them back; any kind outside 0 to 4 also lands in that branch.
     */
    constructor(
        profile: UserProfile?,
        onFollowClick: (UserProfile) -> Unit,
    ) : this(5, onFollowClick, profile)

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onRegisterClick = first as (String) -> Unit
                onRegisterClick(second as String)
            }
            1 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val showPermissionDialog = second as MutableState<Boolean>
                PermissionHelper.requestUsageAccessPermission(context)
                // Runs right after the request call returns, so the dialog flag is cleared without
                // waiting for any permission result.
                showPermissionDialog.value = false
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onUpdateClick = first as (Any?) -> Unit
                // Only the id is passed on, and second must be exactly the
                // unsupported-notification subtype.
                onUpdateClick(
                    (second as NotificationListItem.Notification.UnsupportedNotification).id,
                )
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val checkLoginBeforeAction = first as (Any?) -> Unit
                // The callback receives the action object itself, not the result of running it.
                checkLoginBeforeAction(
                    PagerOffsetOrOpenChooserAction(
                        second as AICutListNavigator,
                        1,
                    ),
                )
            }
            // expand suspends, so it runs in a coroutine launched from the scope in first, and
            // invoke returns before the sheet finishes expanding.
            4 -> (first as CoroutineScope).launch {
                (second as BottomSheetState).expand()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onFollowClick = first as (UserProfile) -> Unit
                @Suppress("UNCHECKED_CAST")
                val profile = second as UserProfile?
                if (profile != null) {
                    // A null profile makes the click do nothing.
                    onFollowClick(profile)
                }
            }
        }
    }
}
