package app.reels.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.reels.CollapseSheetAndSelectUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback invoked when the user confirms the deletion of a single friend from the list.
 * It logs an analytics event and launches a coroutine that works with the
 * confirmation sheet, the [onDeleted] callback and the selected friend.
 *
 * @param confirmSheetState The state of the confirmation bottom sheet.
 * @param onDeleted Callback handed to the launched coroutine together with the friend.
 * @param scope The scope used to launch the coroutine.
 */
class DeleteFriendClickHandler(
    private val confirmSheetState: BottomSheetState,
    private val onDeleted: (UserProfile) -> Unit,
    private val scope: CoroutineScope
) : (UserProfile) -> Unit {

    /**
     * Trigger the deletion callback with the selected friend.
     */
    override fun invoke(it: UserProfile) {
        // Logged before the coroutine starts, so the event is recorded even if the launched work
        // is cancelled or never finishes.
        Analytics.logDeleteFriend(
            friendId = it.uid
        )
        // Returns right away; the sheet collapse and onDeleted run later inside scope.
        scope.launch {
            CollapseSheetAndSelectUser(
                confirmSheetState = confirmSheetState,
                onDeleted = onDeleted,
                it = it
            )
        }
    }
}
