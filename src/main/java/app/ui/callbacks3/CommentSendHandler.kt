/*
 * Clears focus first, then passes checkLoginBeforeAction a ClearNativeAdActionSecond holding
 * onSendCommentClick, the comment and the nullable extra.
 */
package app.ui.callbacks3

import androidx.compose.ui.focus.FocusManager

class CommentSendHandler(
    private val focusManager: FocusManager,
    private val checkLoginBeforeAction: (() -> Unit) -> Unit,
    private val onSendCommentClick: (String, String?) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(comment: String, extra: String?) {
        focusManager.clearFocus()
        checkLoginBeforeAction(ClearNativeAdActionSecond(0, onSendCommentClick, comment, extra))
    }
}
