/*
 * Opens the profile user's chat channel when the loaded profile has both a channel id and a uid.
 * Otherwise it launches a coroutine that expands the friend request sheet. invoke returns Unit
 * after navigating, or the launched Job in the other case.
 */
package app.profile.actions

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.ExpandSheetActionD
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenChatChannelAction(
    private val state: State<UserProfileBottomSheetViewState>,
    private val friendRequestSheetState: BottomSheetState,
    private val navigator: ProfileScreenNavigator,
    private val scope: CoroutineScope
) : () -> Any {
    override fun invoke(): Any {
        val loadedUserProfile = state.value.userProfile

        // Without a chat channel the friend request sheet is shown instead.
        return if (loadedUserProfile?.chatChannelId != null && state.value.userProfile?.uid != null) {
            navigator.openChannel(
                channelId = state.value.userProfile?.chatChannelId!!,
                channelName= state.value.userProfile?.displayName ?: "",
                userId =  state.value.userProfile?.uid!!
            )
            Unit
        } else {
            scope.launch { ExpandSheetActionD(friendRequestSheetState)() }
        }
    }
}
