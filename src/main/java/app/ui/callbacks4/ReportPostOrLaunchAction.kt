/*
 * Handles either a report-reason choice or a game choice, depending on which secondary constructor
 * built it. The report path sends the pending post id and the reason to the view model, then hides
 * the report dialog. The game path collapses a bottom sheet in a coroutine before passing the
 * chosen game on.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The private fields change meaning by kind. In kind 1, pendingPostId holds the coroutine scope,
 * viewModel holds the game callback and showReportPostDialog holds the sheet state.
 */
class ReportPostOrLaunchAction private constructor(
    private val kind: Int,
    private val pendingPostId: Any,
    private val viewModel: Any,
    private val showReportPostDialog: Any
) : Function1<Any?, Unit> {

    constructor(
        pendingPostId: MutableState<String?>,
        viewModel: GameProfileViewModel,
        showReportPostDialog: MutableState<Boolean>
    ) : this(0, pendingPostId, viewModel, showReportPostDialog)

    constructor(
        userGameBottomSheetState: BottomSheetState,
        onGameSelected: (GameInfo) -> Unit,
        scope: CoroutineScope
    ) : this(1, scope, onGameSelected, userGameBottomSheetState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val reason = p1 as ReportReason
                // A null pending id skips the report, but the dialog is still closed.
                val postId = (pendingPostId as State<*>).value as String?
                if (postId != null) {
                    (viewModel as GameProfileViewModel).reportPost(postId, reason)
                }
                (showReportPostDialog as MutableState<Boolean>).value = false
            }
            else -> {
                val scope = pendingPostId as CoroutineScope
                val userGameBottomSheetState = showReportPostDialog as BottomSheetState
                val onGameSelected = viewModel as (GameInfo) -> Unit
                val game = p1 as GameInfo
                // Inside the coroutine, onGameSelected runs only after collapse returns.
                scope.launch {
                    userGameBottomSheetState.collapse()
                    onGameSelected(game)
                }
            }
        }
    }
}
