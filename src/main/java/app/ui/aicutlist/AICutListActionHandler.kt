/*
 * Dispatches one of two callbacks chosen by kind, and casts the three constructor slots to that
 * branch's types on every call. Kind 0 runs a passed action for a credential user and otherwise
 * expands a login sheet. Any other kind reports the current reel with the given reason and clears
 * a confirmation flag.
 */
package app.ui.aicutlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.ExpandSheetOnOpen
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AICutListActionHandler(
    private val kind: Int,
    private val stateOrScope: Any,
    private val viewModelOrState: Any,
    private val loginSheetOrState: Any,
) : Function1<Any, Unit> {
    /**
     * The casts happen here, not in the constructor, so a kind paired with the wrong slot types
     * fails with ClassCastException only when the handler is invoked.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val scope = stateOrScope as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val viewState = viewModelOrState as State<AICutListViewState>
                val loginSheetState = loginSheetOrState as BottomSheetState
                @Suppress("UNCHECKED_CAST")
                val action = p1 as () -> Unit
                val userState = viewState.value.userState
                // A null userState is treated like a non-credential user, so the action is skipped
                // and the sheet path runs.
                if (userState != null && userState.isCredentialUser) {
                    action()
                } else {
                    // ExpandSheetOnOpen runs in a coroutine on the captured scope, so invoke
                    // returns before the sheet work finishes.
                    scope.launch { ExpandSheetOnOpen(loginSheetState) }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val reelState = stateOrScope as MutableState<SimpleReelModel?>
                val viewModel = viewModelOrState as GameResumeDetailViewModel
                @Suppress("UNCHECKED_CAST")
                val confirmState = loginSheetOrState as MutableState<Boolean>
                val reason = p1 as ReportReason
                // With no reel held, nothing is reported, but the flag below is still set to
                // false.
                reelState.value?.let { reel ->
                    viewModel.reportContent(reel.reelId, reason)
                }
                confirmState.value = false
            }
        }
    }
}
