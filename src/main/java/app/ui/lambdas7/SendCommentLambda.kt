/*
 * Sending a comment first clears focus, then hands checkLogin a CommentSendAction that wraps
 * onSendComment, the text and the optional reply target, instead of sending directly.
 */
package app.ui.lambdas7

import androidx.compose.ui.focus.FocusManager
import ui.callbacks.CommentSendAction

class SendCommentLambda(
    val focusManager: FocusManager,
    val checkLogin: (Any?) -> Unit,
    val onSendComment: (String, String?) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(comment: String, replyTo: String?) {
        focusManager.clearFocus()
        checkLogin(CommentSendAction(onSendComment, comment, replyTo, 1))
    }
}
