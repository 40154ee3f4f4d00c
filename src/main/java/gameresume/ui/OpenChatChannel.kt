/*
 * Action that opens the chat channel for a profile and collapses the sheet when the profile has a
 * channel id, or otherwise expands the friend request sheet. Either way it returns the launched
 * Job.
 */
package gameresume.ui

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OpenChatChannel(
    val userProfile: UserProfile,
    val navigator: UserActionNavigator,
    val scope: CoroutineScope,
    val sheetState: BottomSheetState,
    val friendRequestSheetState: BottomSheetState,
) : () -> Job {
    override fun invoke(): Job {
        // Without a chatChannelId there is nothing to pass to openChannel, so the friend request
        // sheet is expanded instead.
        return if (userProfile.chatChannelId != null) {
            navigator.openChannel(
                userProfile.chatChannelId!!,
                userProfile.displayName,
                userProfile.uid,
            )
            // Navigation is called synchronously before the collapse coroutine is launched.
            scope.launch {
                sheetState.collapse()
            }
        } else {
            scope.launch {
                friendRequestSheetState.expand()
            }
        }
    }
}
