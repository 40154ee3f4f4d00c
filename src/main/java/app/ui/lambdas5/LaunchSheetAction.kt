/*
 * A no-argument click action that launches a new coroutine in the given scope on each call. Kind 0
 * treats the stored object as a LazyListState and runs ScrollToTopAction. Any other kind logs an
 * analytics click and runs CollapseSheetCoroutine on a BottomSheetState. The stored object's type
 * must match the kind, or the cast throws.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.community.ScrollToTopAction
import com.syrinia.gamelauncher.ui.invitation.CollapseSheetCoroutine
import kotlinx.coroutines.launch

internal class LaunchSheetAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val sheetOrListState: Any,
    private val onComplete: () -> Unit,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                scope.launch(block = ScrollToTopAction(sheetOrListState as LazyListState, onComplete))
            }
            else -> {
                // The event is logged synchronously, before the coroutine is launched.
                Analytics.logClickFriendshipTypeFriend()
                scope.launch(block = CollapseSheetCoroutine(sheetOrListState as BottomSheetState, onComplete))
            }
        }
        return Unit
    }
}
