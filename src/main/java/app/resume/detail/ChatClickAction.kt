/*
 * Routes a chat tap on a profile: credential users go straight to onChatClick, while any other
 * user gets the login bottom sheet expanded in the given coroutine scope.
 */
package app.resume.detail

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatClickAction(
    private val userState: UserState,
    private val onChatClick: (UserProfile) -> Unit,
    private val scope: CoroutineScope,
    private val loginForChatSheetState: BottomSheetState,
) : (UserProfile) -> Unit {
    override fun invoke(it: UserProfile) {
        if (userState.isCredentialUser) {
            onChatClick(it)
        } else {
            // Guests are asked to log in before they can chat
            scope.launch {
                // expand() is a suspend call, hence the launch; the profile is not kept here, so
                // the tap is not repeated after login.
                loginForChatSheetState.expand()
            }
        }
    }
}
