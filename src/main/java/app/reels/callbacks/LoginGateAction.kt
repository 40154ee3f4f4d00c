/*
 * The user state is read again on each call, so a login between calls takes effect on the next
 * one.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the action for logged-in users, otherwise opens the login sheet.
 */
class LoginGateAction(
    private val localUserState: MutableState<UserState?>,
    private val loginSheetState: BottomSheetState,
    private val scope: CoroutineScope
) : Function1<() -> Unit, Unit> {

    override fun invoke(p0: () -> Unit) {
        // A null user and a false isCredentialUser both take the sheet branch.
        if (localUserState.value?.isCredentialUser == true) {
            p0()
        } else {
            // The sheet opens in a coroutine launched in scope; the action is neither run nor kept
            // for later.
            scope.launch {
                loginSheetState.expand()
            }
        }
    }
}
