/*
 * Fills a lazy list with the comment sheet's rows, all taken from one
 * PostCommentBottomSheetViewState snapshot. While a refresh is in progress, it emits a single
 * placeholder item. Otherwise it emits a footer item that receives onLoadBefore, an extra item
 * when there are no comments, and one item per comment. Each comment's key, content type and
 * content are all computed from the same comments list. An item for loading more is added last in
 * either branch. The remaining constructor callbacks pass unchanged into PostCommentItem.
 */
package app.ui.callbacks3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester
import com.syrinia.gamelauncher.ui.forum.comment.CommentListFooter
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetSingletons
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentItem
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentItemContentType
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentItemKey

public class PostCommentListBuilder(
    public val state: PostCommentBottomSheetViewState,
    public val onLoadBefore: () -> Unit,
    public val commentFocusRequester: FocusRequester,
    public val onDeleteCommentClick: (Any?) -> Unit,
    public val onReportCommentClick: (Any?) -> Unit,
    public val onHideCommentClick: (Any?) -> Unit,
    public val onUserClick: (Any?) -> Unit,
    public val onCommentTranslateClick: (Any?) -> Unit,
    public val onGameClick: (Any?) -> Unit,
    public val onMoreResumeClick: (Any?) -> Unit,
    public val onCommentReplyClick: (Any?) -> Unit,
    public val onOpenGameResume: (Any?, Any?) -> Unit,
    public val onPhotoClick: (Any?) -> Unit,
    public val onLinkClick: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {
    public override operator fun invoke(lazyListScope: LazyListScope) {
        val commentLoadState = state.commentLoadState
        // A null commentLoadState counts as not refreshing, so the footer and comment rows are
        // built.
        if (commentLoadState != null && commentLoadState.isRefreshing) {
            lazyListScope.item(content = PostCommentBottomSheetSingletons.lambda4)
        } else {
            lazyListScope.item(content = CommentListFooter(state = state, onLoadBefore = onLoadBefore))
            // The empty-state item is added alongside the items call, not instead of it. With an
            // empty list, that call then emits zero rows.
            if (state.comments.isEmpty()) {
                lazyListScope.item(content = PostCommentBottomSheetSingletons.lambda5)
            }
            // key, contentType and itemContent all receive the same comments list, so index i
            // refers to the same comment in each.
            val comments = state.comments
            lazyListScope.items(
                count = comments.size,
                key = PostCommentItemKey(DualArgLambda(0), comments),
                contentType = PostCommentItemContentType(comments = comments),
                itemContent = PostCommentItem(
                    comments = comments,
                    state = state,
                    commentFocusRequester = commentFocusRequester,
                    onDeleteCommentClick = onDeleteCommentClick,
                    onReportCommentClick = onReportCommentClick,
                    onHideCommentClick = onHideCommentClick,
                    onUserClick = onUserClick,
                    onCommentTranslateClick = onCommentTranslateClick,
                    onGameClick = onGameClick,
                    onMoreResumeClick = onMoreResumeClick,
                    onCommentReplyClick = onCommentReplyClick,
                    onOpenGameResume = onOpenGameResume,
                    onPhotoClick = onPhotoClick,
                    onLinkClick = onLinkClick
                )
            )
        }
        val appendLoadState = state.commentLoadState
        // This check runs after both branches. The appending item can therefore follow the refresh
        // placeholder as well as the comment rows.
        if (appendLoadState != null && appendLoadState.isAppending) {
            lazyListScope.item(content = PostCommentBottomSheetSingletons.lambda6)
        }
    }
}
