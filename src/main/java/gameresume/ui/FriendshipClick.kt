/*
 * Click handler that opens the Friend tab of the friendship screen for the signed-in user in the
 * view state, then collapses the sheet.
 */
package gameresume.ui

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendshipClick(
    val viewState: State<GameResumeDetailViewState>,
    val navigator: UserActionNavigator,
    val scope: CoroutineScope,
    val sheetState: BottomSheetState,
) : () -> Unit {
    /**
     * If the user state is not SignedIn, the click does nothing and the sheet stays open.
     */
    override fun invoke() {
        (viewState.value.userState as? UserState.SignedIn)?.user?.let { user ->
            navigator.openFriendship(user, FriendshipType.Friend)
            // Navigation is called first; the collapse is only launched afterwards and does not
            // block the click.
            scope.launch {
                sheetState.collapse()
            }
        }
    }
}
