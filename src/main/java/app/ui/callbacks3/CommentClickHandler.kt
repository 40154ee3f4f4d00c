/*
 * Wraps a user-click callback so that, after the clicked string is forwarded, a sheet block is
 * launched in the given scope; kind picks which block.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.comment.CollapseSheetActionCopy
import com.syrinia.gamelauncher.ui.forum.reels.comment.CollapseSheetLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentClickHandler(
    private val onUserClick: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> {
                // onUserClick returns before the launch, and invoke does not wait for the launched
                // block to finish.
                onUserClick(it)
                scope.launch(block = { CollapseSheetActionCopy(sheetState)() })
            }
            else -> {
                onUserClick(it)
                scope.launch(block = CollapseSheetLambda(sheetState))
            }
        }
    }
}
