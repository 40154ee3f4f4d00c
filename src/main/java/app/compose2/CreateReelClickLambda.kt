/*
 * Handles the create-reel click by checking the reels screen state in a fixed order. An upload in
 * progress is checked first, so a logged-in user who is mid-upload sees the uploading dialog, not
 * the publisher. Only a user who is neither uploading nor logged in gets the login cause set and
 * the bottom sheet expanded.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.ForumLoginCause
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click: if upload in progress → show dialog; else if logged in → open publisher; else show login sheet
class CreateReelClickLambda(
    val forumReelsNavigator: ForumReelsNavigator,
    val coroutineScope: CoroutineScope,
    val uiState: State<ForumReelsViewState>,
    val reelUploadingDialogState: MutableState<Boolean>,
    val loginCause: MutableState<ForumLoginCause>,
    val bottomSheetState: BottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        when {
            uiState.value.isReelUploading() -> reelUploadingDialogState.value = true
            uiState.value.isUserLoggedIn() -> forumReelsNavigator.openReelPublisher()
            else -> {
                // The cause is written synchronously before the expansion is launched, so it is
                // already set when the sheet starts to open.
                loginCause.value = ForumLoginCause.CreateReel
                coroutineScope.launch {
                    bottomSheetState.expand()
                }
            }
        }
    }
}
