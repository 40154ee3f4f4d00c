/*
 * Handles a tap on the friend request list: it logs the click, opens the invitation screen for the
 * current user and collapses the bottom sheet.
 */
package app.profile.actions

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendRequestListAction(
    state: State<UserProfileViewState>,
    bottomSheetState: BottomSheetState,
    screenNavigator: ProfileScreenNavigator,
    coroutineScope: CoroutineScope
) : () -> Unit {

    val userState = state
    val sheetState = bottomSheetState
    val navigator = screenNavigator
    val scope = coroutineScope

    override fun invoke() {
        Analytics.logClickViewFriendRequestList()
        // When userId is null, no screen opens, but the click is still logged and the sheet still
        // collapses.
        userState.value.userId?.let { navigator.openInvitation(it) }
        scope.launch { sheetState.collapse() }
    }
}
