/*
 * One callable class serves two roles chosen by kind, and its three untyped constructor slots are
 * cast on every call to the types that branch needs. A caller must therefore fill the slots with
 * values matching the kind it passes, or the casts throw ClassCastException.
 */
package app.zendenex

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0: runs the action only for signed-in users, otherwise opens the login sheet.
// Any other kind: reports the pending reel and closes the report dialog.
class ChooserActionHandler(
    val kind: Int,
    val pendingReelId: Any?,
    val viewModel: Any?,
    val showReportReelDialog: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(reason: Any?) {
        when (this.kind) {
        0 -> {
            // In this branch the slots hold, in order, the coroutine scope, the screen state and
            // the login sheet state, whatever their names say.
            val scope = pendingReelId as CoroutineScope
            val state = viewModel as State<ZendeNexState>
            val loginSheetState = showReportReelDialog as BottomSheetState
            val action = reason as () -> Unit
            val userState = state.value.userState
            // A null userState counts as not signed in, so the login sheet opens.
            if (userState?.isCredentialUser == true) {
                action()
            } else {
                // expand runs in a coroutine on scope instead of on the calling thread.
                scope.launch { loginSheetState.expand() }
            }
        }
        else -> {
            val pendingId = pendingReelId as MutableState<String?>
            val profileViewModel = viewModel as UserProfileViewModel
            val showDialog = showReportReelDialog as MutableState<Boolean>
            val selectedReason = reason as ReportReason
            // With no pending reel id nothing is reported, yet the dialog below still closes.
            pendingId.value?.let { reelId -> profileViewModel.reportReel(reelId, selectedReason) }
            showDialog.value = false
        }
    }
    }
}
