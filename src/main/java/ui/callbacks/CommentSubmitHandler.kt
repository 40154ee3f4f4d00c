package ui.callbacks

import androidx.compose.ui.focus.FocusManager

/**
 * Send callback:
 * - String.(String?): handle comment submission with focus clear and action dispatch
 */
class CommentSubmitHandler(
    private val focusManager: FocusManager,
    private val checkLoginBeforeAction: (loggedAction: CommentSendAction) -> Unit,
    private val sendAction: (String, String?) -> Unit
) : (String, String?) -> Unit {

    override fun invoke(comment: String, commentId: String?) {
        // Focus is cleared first, whether or not the login check lets the send go through.
        focusManager.clearFocus()
        checkLoginBeforeAction(
            CommentSendAction(sendAction, comment, commentId, 0)
        )
    }
}
