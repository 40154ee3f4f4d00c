/*
 * Packs three profile actions into one no-argument callback: deleting a pending reel, publishing a
 * reel and editing a game resume photo. The actionType field chooses the branch, and the three
 * untyped slots hold different objects per type, cast back in invoke. The three-argument
 * constructor builds type 1 from named parameters, while the four-argument one takes the type and
 * raw slots directly.
 */
package app.profile.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileActionCallback : () -> Unit {

    /**
     * Must match the layout of the slots, or the casts in invoke throw ClassCastException.
     */
    val actionType: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    /**
     * Type 1: Open Reel Publisher
     */
    constructor(
        navigator: ProfileScreenNavigator,
        state: State<*>,
        dialogVisible: MutableState<Boolean>
    ) {
        // The slots are filled in a different order from the parameters: firstArg gets the dialog
        // flag, secondArg the navigator and thirdArg the state.
        actionType = 1
        firstArg = dialogVisible
        secondArg = navigator
        thirdArg = state
    }

    override fun invoke() {
        when (actionType) {
            // The dialog is closed first, the reel id is read and deleted only when it is
            // non-null, and the id is cleared last. Clearing it earlier would lose the id before
            // deletion.
            0 -> {
                (firstArg as MutableState<Boolean>).value = false
                (secondArg as MutableState<String?>).value?.let { reelId ->
                    (thirdArg as UserProfileViewModel).deleteReel(reelId)
                }
                (secondArg as MutableState<String?>).value = null
            }

            1 -> {
                Analytics.logClickPublishReel()
                // While an upload is running, the dialog flag is set instead of opening the
                // publisher, so a second publish is not started from here.
                if (((thirdArg as State<*>).value as UserProfileViewState).isReelUploading) {
                    (firstArg as MutableState<Boolean>).value = true
                } else {
                    (secondArg as ProfileScreenNavigator).openReelPublisher()
                }
            }

            else -> {
                // For this branch, the slots hold the resume, the scope and the sheet. The click
                // is logged before the sheet expansion is launched.
                val resume = firstArg as GameResume
                val sheetState = thirdArg as BottomSheetState
                Analytics.logClickEditGameResumePhoto(resume.gameId)
                (secondArg as CoroutineScope).launch { sheetState.expand() }
            }
        }
    }

    /**
     * Type 0: Delete the pending reel; type 1: open the reel publisher; any other type: edit the game resume photo.
     */
    constructor(
        actionType: Int,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?
    ) {
        // Callers must place objects in the slots in the order the chosen type's branch in invoke
        // expects.
        this.actionType = actionType
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }
}
