/*
 * Builds the lazy-list content of the reel comment sheet from the view state. While comments
 * refresh, it emits one fixed item instead of the list. Otherwise it emits a PagingFooter item
 * wired to onLoadBefore, then a placeholder item when there are no comments, then one item per
 * comment. The key, content type and row objects all capture the same comments list, and every row
 * callback is passed through to ReelCommentItemContent. A trailing item is added whenever more
 * comments are being appended.
 */
package app.ui.lambdas7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import app.ui.callbacks3.DualArgLambda
import com.syrinia.gamelauncher.ui.forum.reels.comment.`ComposableSingletons$ReelCommentsBottomSheetKt`
import com.syrinia.gamelauncher.ui.forum.reels.comment.PagingFooter
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentContentType
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentItemContent
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentItemKey
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState

class LazyCommentListBuilder(
    val viewState: ReelCommentsViewState,
    val onLoadBefore: () -> Unit,
    val commentFocusRequester: FocusRequester,
    val onDeleteCommentClick: (String) -> Unit,
    val onReportCommentClick: (String) -> Unit,
    val onHideCommentClick: (String) -> Unit,
    val onUserClick: (String) -> Unit,
    val onCommentTranslateClick: (String) -> Unit,
    val onGameClick: (String) -> Unit,
    val onMoreResumeClick: (String) -> Unit,
    val onCommentReplyClick: (String) -> Unit,
    val onOpenGameResume: (String, String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = viewState
        val commentLoadState = state.commentLoadState
        // A null load state counts as not refreshing, so the footer and comments are emitted.
        if (commentLoadState != null && commentLoadState.isRefreshing) {
            scope.item(key = null, contentType = null, content = `ComposableSingletons$ReelCommentsBottomSheetKt`.`lambda-4`)
        } else {
            scope.item(
                key = null,
                contentType = null,
                content = composableLambdaInstance(
                    -783162228,
                    true,
                    PagingFooter(viewState, onLoadBefore)
                ) as @Composable LazyItemScope.() -> Unit
            )
            // The empty-list item is added after the footer, and items() below then gets a count
            // of zero, so it adds nothing.
            if (viewState.comments.isEmpty()) {
                scope.item(key = null, contentType = null, content = `ComposableSingletons$ReelCommentsBottomSheetKt`.`lambda-5`)
            }

            val comments = viewState.comments
            val keyLambda = DualArgLambda(2)
            val size = comments.size
            val keyItem = ReelCommentItemKey(keyLambda, comments)
            val typeItem = ReelCommentContentType(comments)

            val itemContent = ReelCommentItemContent(
                comments,
                viewState,
                commentFocusRequester,
                onDeleteCommentClick,
                onReportCommentClick,
                onHideCommentClick,
                onUserClick,
                onCommentTranslateClick,
                onGameClick,
                onMoreResumeClick,
                onCommentReplyClick,
                onOpenGameResume
            )
            // Each index from 0 until size is resolved through keyItem, typeItem and itemContent,
            // which share the comments list, so index 2 of a three-comment list gets the third
            // comment's key, type and row.
            scope.items(
                size,
                keyItem,
                typeItem,
                composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        // Loading indicator at the end of the list while more comments are appended
        val commentLoadState1 = state.commentLoadState
        // This is checked outside the refresh branch, so this item can also follow the refresh
        // item.
        if (commentLoadState1 != null && commentLoadState1.isAppending) {
            scope.item(key = null, contentType = null, content = `ComposableSingletons$ReelCommentsBottomSheetKt`.`lambda-6`)
        }
    }
}
