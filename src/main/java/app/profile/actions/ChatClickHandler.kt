/*
 * Routes a chat tap on a user profile by account type: when the bottom sheet view state marks the
 * user as a credential user, the tap goes straight to the chat callback, and otherwise the login
 * sheet opens instead.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatClickHandler(
    userProfileBottomSheetViewState: UserProfileBottomSheetViewState,
    chatClickLambda: (UserProfile) -> Unit,
    coroutineScope: CoroutineScope,
    bottomSheetState: BottomSheetState
) : (UserProfile) -> Unit {

    val viewState = userProfileBottomSheetViewState
    val onChatClick = chatClickLambda
    val scope = coroutineScope
    val loginSheetState = bottomSheetState

    override fun invoke(profile: UserProfile) {
        if (viewState.userState.isCredentialUser) {
            onChatClick(profile)
        } else {
            // The clicked profile is not stored on this path, so the chat callback never runs for
            // this tap.
            scope.launch { loginSheetState.expand() }
        }
    }
}
