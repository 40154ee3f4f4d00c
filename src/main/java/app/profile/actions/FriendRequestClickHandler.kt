/*
 * Handles a click on a user profile by building an action that opens a chat or a friend request
 * for that profile. If the view state shows the friend intro was already checked, the action runs
 * at once. Otherwise the action is stored in a shared mutable state, and the intro sheet is
 * expanded so that the stored action can run later.
 */
package app.profile.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendRequestClickHandler(
    val scope: CoroutineScope,
    val navigator: UserActionNavigator, val sheetState: BottomSheetState,
    val friendRequestSheetState: BottomSheetState,
    val viewState: State<UserProfileBottomSheetViewState>,
    val friendIntroCallToAction: MutableState<OpenChatOrFriendRequestAction?>,
    val friendIntroSheetState: BottomSheetState,
) : (UserProfile) -> Unit {

    override fun invoke(profile: UserProfile) {
        // A new action is built on every click, so it always carries the profile that was just
        // clicked.
        val openChatOrFriendRequestAction = OpenChatOrFriendRequestAction(
            profile, navigator, scope, sheetState, friendRequestSheetState,
        )
        if (viewState.value.checkedFriendIntro) {
            openChatOrFriendRequestAction()
        } else {
            // Remember the action and show the friend intro sheet first
            friendIntroCallToAction.value = openChatOrFriendRequestAction
            // The expansion runs in the given scope, so invoke returns before the intro sheet has
            // finished opening.
            scope.launch {
                friendIntroSheetState.expand()
            }
        }
    }
}
