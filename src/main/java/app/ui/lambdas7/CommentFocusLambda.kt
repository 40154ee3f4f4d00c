/*
 * Reacts to focus changes on the reel comment input: when focus is gained, an anonymous user gets
 * the login sheet expanded in a coroutine and loses focus again, and a loaded reel logs the focus
 * to analytics.
 */
package app.ui.lambdas7

import androidx.compose.ui.focus.FocusManager
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentFocusLambda(
    val viewState: ReelCommentsViewState,
    val scope: CoroutineScope,
    val focusManager: FocusManager,
    val loginSheetState: BottomSheetState
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A false argument does nothing, while a null or non-Boolean one throws
        // ClassCastException.
        val booleanValue = p1 as Boolean
        if (booleanValue) {
            // Anonymous users get the login sheet instead of the focused input
            if (viewState.userState.isAnonymousUser) {
                scope.launch {
                    loginSheetState.expand()
                }
                focusManager.clearFocus()
            }
            // This check is separate from the anonymous one, so anonymous users are logged too.
            if (viewState.reel != null) {
                Analytics.logClickReplyHighlightFocused()
            }
        }
    }
}
