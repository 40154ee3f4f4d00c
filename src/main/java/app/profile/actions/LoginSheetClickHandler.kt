/*
 * Gates an action behind login: a credential user has the action run at once, while anyone else
 * gets the login bottom sheet expanded and the action dropped.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginSheetClickHandler(
    val viewState: UserProfileBottomSheetViewState,
    val scope: CoroutineScope,
    val loginSheetState: BottomSheetState,
) : (() -> Unit) -> Unit {
    override fun invoke(
        action: () -> Unit,
    ) {
        LocalUserActionNavigator
        if (viewState.userState.isCredentialUser) {
            action()
        } else {
            // expand() suspends, so it is launched in scope rather than called from this
            // non-suspending invoke; the action is not stored for later.
            scope.launch {
                loginSheetState.expand()
            }
        }
    }
}
