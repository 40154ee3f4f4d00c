/*
 * The public constructors fix the mode and place their arguments into three slots in an order that
 * differs from their parameter lists. Report mode stores the target, the dialog and the view
 * model. Friend mode stores the scope, the sheet and the callback. invoke reads the slots back
 * with casts for its mode, and any mode other than 0 takes the friend branch.
 */
package app.compose2

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 reports the pending reel with the chosen reason and closes the report dialog.
// Mode 1 logs the friend deletion and finishes it from the confirm sheet.
class ReelReportOrFriendDeleteLambda private constructor(
    val mode: Int,
    val capture1: Any,
    val capture2: Any,
    val capture3: Any,
) : Function1<Any?, Unit> {

    // Report-dialog mode
    constructor(
        targetState: MutableState<SimpleReelModel?>,
        dialogState: MutableState<Boolean>,
        viewModel: ForumReelsViewModel,
    ) : this(0, targetState, dialogState, viewModel)

    // Delete-friend mode
    constructor(
        bottomSheetState: BottomSheetState,
        onDeleteSelected: (UserItemUiModel) -> Unit,
        scope: CoroutineScope,
    ) : this(1, scope, bottomSheetState, onDeleteSelected)

    override fun invoke(selectedValue: Any?) {
        when (mode) {
            0 -> {
                val targetReel = (capture1 as MutableState<SimpleReelModel?>).value
                val reportReason = selectedValue as ReportReason
                // If no reel is pending (null), nothing is reported, but the dialog below still
                // closes.
                targetReel?.let {
                    (capture3 as ForumReelsViewModel).reportContent(it.reelId, reportReason)
                }
                (capture2 as MutableState<Boolean>).value = false
            }
            else -> {
                val scope = capture1 as CoroutineScope
                val bottomSheetState = capture2 as BottomSheetState
                val onDeleteSelected = capture3 as (UserItemUiModel) -> Unit
                val selectedUser = selectedValue as UserItemUiModel
                // The deletion is logged immediately on selection, before the sheet work starts.
                Analytics.logDeleteFriend(selectedUser.userId)
                // Both calls run in this order inside the launched coroutine, so onDeleteSelected
                // follows the collapse call rather than running at selection time.
                scope.launch {
                    bottomSheetState.collapse()
                    onDeleteSelected(selectedUser)
                }
            }
        }
    }
}
