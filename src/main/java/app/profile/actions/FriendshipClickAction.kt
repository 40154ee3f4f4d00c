/*
 * Opens the friends list when clicked. It reads the current sheet view state, and only for a
 * signed-in user does it navigate to the friendship screen with the Friend type and then collapse
 * the sheet in a coroutine.
 */
package app.profile.actions

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.user.CollapseSheetOnAction
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendshipClickAction(
    private val viewState: State<UserProfileBottomSheetViewState>,
    private val navigator: UserActionNavigator,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Any user state other than SignedIn yields null here, so the click does nothing.
        val userProfile = (viewState.value.userState as? UserState.SignedIn)?.user
        if (userProfile != null) {
            navigator.openFriendship(userProfile, FriendshipType.Friend)
            scope.launch { com.syrinia.gamelauncher.ui.user.CollapseSheetOnAction(sheetState)() }
        }
    }
}
