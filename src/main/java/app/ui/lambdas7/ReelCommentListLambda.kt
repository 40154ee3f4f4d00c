/*
 * Composable adapter that holds the reel comment view state, the list state and every comment
 * callback, and on each invocation renders ReelCommentList with them. It keeps no state of its own
 * and computes nothing. All values are fixed when the instance is built, so new values need a new
 * instance.
 */
package app.ui.lambdas7

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentList
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState

class ReelCommentListLambda(
    val viewState: ReelCommentsViewState,
    val listState: LazyListState,
    val onLoadMore: () -> Unit,
    val onLoadBefore: () -> Unit,
    val onReportCommentClick: (String) -> Unit,
    val onHideCommentClick: (String) -> Unit,
    val onDeleteCommentClick: (String) -> Unit,
    val onUserClick: (String) -> Unit,
    val onGameClick: (String) -> Unit,
    val onCommentTranslateClick: (String) -> Unit,
    val onMoreResumeClick: (String) -> Unit,
    val onCommentReplyClick: (String) -> Unit,
    val onOpenGameResume: (String, String) -> Unit,
    val onSendCommentClick: (String, String) -> Unit,
    val onReplyUserRemove: () -> Unit,
    val onLoginClick: () -> Unit
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are named, so constructor order does not matter here; viewState goes to the
        // `state` parameter and each callback goes to the parameter of the same name.
        ReelCommentList(
            state = viewState,
            listState = listState,
            onLoadMore = onLoadMore,
            onLoadBefore = onLoadBefore,
            onReportCommentClick = onReportCommentClick,
            onHideCommentClick = onHideCommentClick,
            onDeleteCommentClick = onDeleteCommentClick,
            onUserClick = onUserClick,
            onGameClick = onGameClick,
            onCommentTranslateClick = onCommentTranslateClick,
            onMoreResumeClick = onMoreResumeClick,
            onCommentReplyClick = onCommentReplyClick,
            onOpenGameResume = onOpenGameResume,
            onSendCommentClick = onSendCommentClick,
            onReplyUserRemove = onReplyUserRemove,
            onLoginClick = onLoginClick
        )
    }
}
