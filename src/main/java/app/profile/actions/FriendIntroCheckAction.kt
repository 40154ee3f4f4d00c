/*
 * Decides what happens when the friend action is tapped. The user either goes straight to the
 * friend call to action or first sees the friend intro sheet. The choice depends on whether the
 * current view state has checkedFriendIntro set.
 */
package app.profile.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendIntroCheckAction(
    scope: CoroutineScope,
    profileNavigator: ProfileScreenNavigator,
    state: State<UserProfileViewState>,
    friendRequestSheetState: BottomSheetState,
    friendIntroCallToActionParam: MutableState<() -> Unit>,
    friendIntroSheetStateParam: BottomSheetState
) : () -> Unit {

    val coroutineScope = scope
    val navigator = profileNavigator
    val userState = state
    val requestSheetState = friendRequestSheetState
    val friendIntroCallToAction = friendIntroCallToActionParam
    val friendIntroSheetState = friendIntroSheetStateParam

    override fun invoke() {
        // A new call-to-action object is built on every invoke from the same state, sheet,
        // navigator and scope.
        val callToAction = FriendIntroCallToAction(userState, requestSheetState, navigator, coroutineScope)

        if (userState.value.checkedFriendIntro) {
            callToAction.invoke()
        } else {
            // Show the intro sheet first and run the action from its call to action.
            friendIntroCallToAction.value = callToAction
            coroutineScope.launch { friendIntroSheetState.expand() }
        }
    }
}
