/*
 * Sends a friend invite for the profile's current user through the view model, then collapses the
 * bottom sheet.
 */
package app.profile.actions

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteFriendAction(
    val scope: CoroutineScope,
    state: State<UserProfileViewState>,
    viewModel: UserProfileViewModel,
    bottomSheetState: BottomSheetState
) : () -> Unit {

    val userState = state
    val viewModel = viewModel
    val bottomSheetState = bottomSheetState

    override fun invoke() {
        // With a null userId no invite is sent, but the sheet still collapses.
        userState.value.userId?.let { viewModel.inviteFriend(it) }
        scope.launch { bottomSheetState.collapse() }
    }
}
