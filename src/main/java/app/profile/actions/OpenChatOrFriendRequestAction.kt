/*
 * Runs the profile's chat action and returns the Job of the coroutine it launches. When the
 * profile has a chatChannelId, it first opens that channel through the navigator with the
 * profile's display name and uid, then launches CollapseSheetDismiss on sheetState in scope. When
 * there is no channel id, it launches a coroutine on scope that is built around
 * friendRequestSheetState instead.
 */
package app.profile.actions

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.CollapseSheetDismiss
import com.syrinia.gamelauncher.ui.user.ExpandSheetOnOpen
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OpenChatOrFriendRequestAction(
    private val userProfile: UserProfile,
    private val navigator: UserActionNavigator,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val friendRequestSheetState: BottomSheetState
) : Function0<Job> {
    override fun invoke(): Job {
        if (userProfile.chatChannelId != null) {
            navigator.openChannel(
                userProfile.chatChannelId!!,
                userProfile.displayName,
                userProfile.uid
            )
            return scope.launch { CollapseSheetDismiss(sheetState)() }
        }

        return scope.launch { ExpandSheetOnOpen(friendRequestSheetState) }
    }
}
