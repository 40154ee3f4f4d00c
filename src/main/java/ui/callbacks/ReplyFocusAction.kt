/*
 * Starts a reply to a comment. It logs a click event that matches the comment type; a post with no
 * game info logs EMPTY_GAME_ID. It then moves focus to the input and passes the author's userId to
 * replyCallback.
 */
package ui.callbacks

import androidx.compose.ui.focus.FocusRequester
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.comment.Comment

class ReplyFocusAction(val comment: Comment, val focusRequester: FocusRequester, val replyCallback: (String) -> Unit) : () -> Any {
    override fun invoke(): Any {
        if (comment is Comment.PostComment) { Analytics.logClickReplyAt(comment.post.gameInfo?.gameId ?: "EMPTY_GAME_ID", comment.post.postEntity.id) } else if (comment is Comment.ReelComment) { Analytics.logClickReplyHighlightAt() }
        focusRequester.requestFocus()
        replyCallback(comment.userId)
        return Unit
    }
}
