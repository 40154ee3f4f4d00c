/*
 * Logs a friend-deletion analytics event for a profile, then launches the collapse-and-delete step
 * on the given scope. The instance is itself a (UserProfile) -> Unit, so it can be passed wherever
 * such a callback is expected.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.CollapseAndDeleteFriend
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteFriendConfirmAction(
    private val scope: CoroutineScope,
    private val friendDeleteConfirmSheetState: BottomSheetState,
    private val viewModel: UserProfileBottomSheetViewModel,
) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        // Logging runs before the launch, so the event is recorded even if the coroutine never
        // runs.
        Analytics.logDeleteFriend(userProfile.uid)
        scope.launch { com.syrinia.gamelauncher.ui.user.CollapseAndDeleteFriend(friendDeleteConfirmSheetState, viewModel, userProfile) }
    }
}
