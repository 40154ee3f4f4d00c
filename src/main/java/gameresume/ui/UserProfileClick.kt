/*
 * Handles a tap on a user profile by building an OpenChatChannel action for it. If the view state
 * says the friend intro was already checked, the action runs at once. Otherwise it is parked in
 * friendIntroCallToAction and the friend intro sheet is expanded, so that FriendIntroClick can run
 * it after the check.
 */
package gameresume.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserProfileClick(
    val scope: CoroutineScope,
    val navigator: UserActionNavigator,
    val sheetState: BottomSheetState,
    val friendRequestSheetState: BottomSheetState,
    val viewState: State<GameResumeDetailViewState>,
    val friendIntroCallToAction: MutableState<() -> Any>,
    val friendIntroSheetState: BottomSheetState,
) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        // A new action is built for each tap and bound to the profile that was tapped.
        val openChannel =
            OpenChatChannel(
                userProfile,
                navigator,
                scope,
                sheetState,
                friendRequestSheetState,
            )
        // The friend intro sheet is shown first until it has been checked; its action then opens the channel.
        if (viewState.value.checkedFriendIntro) {
            openChannel()
        } else {
            // Each tap made while the intro is unchecked replaces the parked action, so only the
            // latest profile is kept.
            friendIntroCallToAction.value = openChannel
            scope.launch {
                friendIntroSheetState.expand()
            }
        }
    }
}
