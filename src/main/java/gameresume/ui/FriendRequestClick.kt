/*
 * Click handler that, when the current view state has a user id, logs the click, opens that user's
 * invitation screen and closes both the friend request sheet and the main sheet.
 */
package gameresume.ui

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendRequestClick(
    val viewState: State<GameResumeDetailViewState>,
    val navigator: UserActionNavigator,
    val scope: CoroutineScope,
    val friendRequestSheetState: BottomSheetState,
    val sheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // With a null userId nothing happens: no log, no navigation and no collapse.
        viewState.value.userId?.let { userId ->
            Analytics.logClickViewFriendRequestList()
            navigator.openInvitation(userId)
            // Each sheet collapses in its own coroutine, so neither collapse waits for the other.
            scope.launch {
                friendRequestSheetState.collapse()
            }
            scope.launch {
                sheetState.collapse()
            }
        }
    }
}
