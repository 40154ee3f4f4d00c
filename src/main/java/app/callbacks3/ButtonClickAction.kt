/*
 * Packs several click handlers into one function object. The constructor fixes an action id and
 * two untyped arguments, and invoke picks a branch by that id. Each branch casts target and extra
 * to the types it needs and runs its side effects right away. A wrong pairing of id and arguments
 * only shows up as a ClassCastException at click time, and every call returns Unit.
 */
package app.callbacks3

import android.content.Context

import androidx.compose.runtime.MutableState

import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.ToolbarHeight
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ButtonClickAction(
    private val actionId: Int,
    private val target: Any,
    private val extra: Any,
) : () -> Any {

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val vm = target as ForumViewModel
                val showState = extra as MutableState<Boolean>
                // The view model is told to stop the hint, and then the shared flag is set to
                // false in the same click.
                vm.disableAICutHint()
                showState.value = false
            }
            1 -> {
                val lambda = target as (FriendshipType) -> Unit
                val type = extra as FriendshipType
                lambda(type)
            }
            2 -> {
                val installGame = target as () -> Unit
                val dismiss = extra as () -> Unit
                // Install runs first, so dismiss is called only if installGame returns without
                // throwing.
                installGame()
                dismiss()
            }
            3 -> {
                val nav = target as (GameInfo) -> Unit
                val game = extra as GameInfo
                val toolbarHeight = ToolbarHeight
                nav(game)
            }
            4 -> {
                val scope = target as CoroutineScope
                val sheetState = extra as BottomSheetState
                // The login click is logged synchronously. Because expand suspends, it runs in a
                // new coroutine on the caller's scope, and invoke returns before the sheet
                // finishes opening.
                Analytics.logClickLogin()
                scope.launch { sheetState.expand() }
            }
            5 -> {
                val context = target as Context
                val url = extra as String
                context.copyTextToClipboard(url)
            }
            6 -> {
                val vm = target as RecordingListViewModel
                val requested = extra as MutableState<RecordItem?>
                Analytics.logClickDeleteRecording()
                // requested.value must be non-null at this point, because the !! throws otherwise.
                // The item is read and handed to the view model before the state is reset to null.
                vm.confirmToDeleteRecording(requested.value!!)
                requested.value = null
            }
            else -> {
                val vm = target as UserProfileViewModel
                val confirmBlock = extra as MutableState<Boolean>
                // The confirmation flag is cleared before the view model is asked to block.
                confirmBlock.value = false
                vm.blockUser()
            }
        }
        return Unit
    }
}
