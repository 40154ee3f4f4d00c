/*
 * Opens the friend-request list for the user shown in the sheet. When a user id is present, it
 * logs the click and navigates to the invitation screen. It then launches two coroutines: one
 * collapses the friend-request sheet and one collapses the main sheet.
 */
package app.profile.actions

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.user.CollapseSheetOnClose
import com.syrinia.gamelauncher.ui.user.CollapseSheetOnReset
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InvitationClickAction(
    private val viewState: State<UserProfileBottomSheetViewState>,
    private val navigator: UserActionNavigator,
    private val scope: CoroutineScope,
    private val friendRequestSheetState: BottomSheetState,
    private val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        val userId = viewState.value.userId
        if (userId != null) {
            Analytics.logClickViewFriendRequestList()
            navigator.openInvitation(userId)
            // Separate launches let the two sheet collapses proceed independently, so neither
            // waits for the other to finish.
            scope.launch { com.syrinia.gamelauncher.ui.user.CollapseSheetOnClose(friendRequestSheetState)() }
            scope.launch { com.syrinia.gamelauncher.ui.user.CollapseSheetOnReset(sheetState)() }
        }
    }
}
