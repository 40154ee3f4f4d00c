/*
 * Handles a click on a friendship type in the profile sheet by logging an analytics event for that
 * type and then navigating. Navigation either runs at once or is parked while the friend intro
 * sheet is expanded. The parked navigation is stored in the shared friendIntroCallToAction state,
 * so code that later handles that sheet can run it.
 */
package app.profile.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.user.ExpandBottomSheetLambdaTwo
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.callbacks5.SwitchActionLambda

internal class FriendshipTypeClickAction(
    private val scope: CoroutineScope,
    private val state: State<UserProfileBottomSheetViewState>,
    private val navigator: ProfileScreenNavigator,
    private val friendIntroCallToAction: MutableState<(() -> Unit)?>,
    private val friendIntroSheetState: BottomSheetState
) : (FriendshipType) -> Unit {
    override fun invoke(clickedType: FriendshipType) {
        // Following and Fans also log whether the profile belongs to the current user (isUserMe).
        when (clickedType) {
            FriendshipType.Friend -> {
                Analytics.logClickFriendshipTypeFriend()
            }
            FriendshipType.Following -> {
                Analytics.logClickFollowing(state.value.isUserMe)
            }
            FriendshipType.Fans -> {
                Analytics.logClickFans(state.value.isUserMe)
            }
        }

        val navigateLambda = SwitchActionLambda(1, state, navigator, clickedType)
        // Until the friend intro has been checked, opening friends first shows the intro sheet.
        if (state.value.checkedFriendIntro || clickedType != FriendshipType.Friend) {
            navigateLambda.invoke()
        } else {
            // Stored before the sheet is expanded, so the holder is already set by the time the
            // expand coroutine runs.
            friendIntroCallToAction.value = navigateLambda
            scope.launch(block = ExpandBottomSheetLambdaTwo(friendIntroSheetState))
        }
    }
}
