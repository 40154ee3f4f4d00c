/*
 * Bundles a full set of PostCommentList arguments into one object whose composable invoke renders
 * the list with them. Every constructor value is forwarded unchanged and under the same name. This
 * lets the object be created outside composition and called later as content. Any change to
 * PostCommentList's parameters needs a matching change to this constructor and to the call below.
 */
package app.ui.callbacks3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentList

public class PostCommentListContent(
    public val modifier: Modifier,
    public val state: PostCommentBottomSheetViewState,
    public val listState: LazyListState,
    public val commentFocusRequester: FocusRequester,
    public val onLoadMore: () -> Unit,
    public val onLoadBefore: () -> Unit,
    public val onReportCommentClick: (Any?) -> Unit,
    public val onHideCommentClick: (Any?) -> Unit,
    public val onDeleteCommentClick: (Any?) -> Unit,
    public val onPhotoClick: (Any?) -> Unit,
    public val onUserClick: (Any?) -> Unit,
    public val onGameClick: (Any?) -> Unit,
    public val onCommentTranslateClick: (Any?) -> Unit,
    public val onMoreResumeClick: (Any?) -> Unit,
    public val onCommentReplyClick: (Any?) -> Unit,
    public val onOpenGameResume: (Any?, Any?) -> Unit,
    public val onLinkClick: (Any?) -> Unit,
    public val enabled: Boolean,
) {
    /**
     * Because invoke is composable, it can only be called from inside composition. All fields are
     * vals, so changing any argument means building a new instance.
     */
    @Composable
    public operator fun invoke() {
        PostCommentList(
            modifier = modifier,
            state = state,
            listState = listState,
            commentFocusRequester = commentFocusRequester,
            onLoadMore = onLoadMore,
            onLoadBefore = onLoadBefore,
            onReportCommentClick = onReportCommentClick,
            onHideCommentClick = onHideCommentClick,
            onDeleteCommentClick = onDeleteCommentClick,
            onPhotoClick = onPhotoClick,
            onUserClick = onUserClick,
            onGameClick = onGameClick,
            onCommentTranslateClick = onCommentTranslateClick,
            onMoreResumeClick = onMoreResumeClick,
            onCommentReplyClick = onCommentReplyClick,
            onOpenGameResume = onOpenGameResume,
            onLinkClick = onLinkClick,
            enabled = enabled
        )
    }
}
