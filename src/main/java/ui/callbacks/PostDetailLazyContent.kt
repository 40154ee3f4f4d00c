package ui.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentLoadingItem
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentSkeletonGroup
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailCommentItem
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailHeaderItem
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState

/**
 * LazyColumn content builder:
 * - builds the post detail header, comment list and loading rows
 */
class PostDetailLazyContent(
    private val state: PostDetailUiState,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onAuthorClick: (String) -> Unit,
    private val onLikeClick: (String) -> Unit,
    private val onShareClick: () -> Unit,
    private val onReplyClick: (String) -> Unit,
    private val onReportClick: () -> Unit,
    private val onMoreClick: (String) -> Unit,
    private val isHeaderFocused: MutableState<Boolean>,
    private val animatableColor: Animatable<Color, AnimationVector4D>,
    private val commentFocusRequester: FocusRequester,
    private val onImageClick: (String) -> Unit,
    private val onGameClick: (String) -> Unit,
    private val onTagClick: (String) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onCommentLike: (String) -> Unit,
    private val onCommentReply: (String) -> Unit,
    private val onCommentMore: (String) -> Unit,
    private val onOpenGameResume: (Any?, Any?) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Items are emitted in a fixed order: the header, then either the skeleton or the comments,
     * then the append spinner. Refresh and append are checked separately, so the skeleton and the
     * spinner can show together.
     */
    override fun invoke(scope: LazyListScope) {
        // Header is always first item
        scope.item(key = "header") {
            // The fixed key keeps the header's remembered state and scroll position when the
            // comment rows around it change.
            PostDetailHeaderItem(
                state = state,
                onBack = onBack,
                onRefresh = onRefresh,
                onAuthorClick = onAuthorClick,
                onLikeClick = onLikeClick,
                onShareClick = onShareClick,
                onReplyClick = onReplyClick,
                onReportClick = onReportClick,
                onMoreClick = onMoreClick,
                isHeaderFocused = isHeaderFocused
            )
        }

        // Comment content (conditional rendering)
        when {
            // Placeholder while comments refresh
            state.commentLoadState?.isRefreshing == true -> {
                // While refreshing, the old comments are not shown at all. This unkeyed item is
                // the only content between the header and the spinner.
                scope.item {
                    CommentSkeletonGroup()
                }
            }

            // Otherwise show the comment list
            else -> {
                // The list is read once, so the list given to itemsIndexed is the same one each
                // row receives.
                val comments = state.comments
                // Keys come from ItemKeyLambda(0). LazyColumn throws if two comments produce the
                // same key.
                scope.itemsIndexed(comments, key = ItemKeyLambda(0)) { index, comment ->
                    PostDetailCommentItem(
                        index = index,
                        comment = comment,
                        comments = comments,
                        state = state,
                        animatableColor = animatableColor,
                        commentFocusRequester = commentFocusRequester,
                        onImageClick = onImageClick,
                        onGameClick = onGameClick,
                        onTagClick = onTagClick,
                        onVideoClick = onVideoClick,
                        onCommentLike = onCommentLike,
                        onReplyClick = onReplyClick,
                        onCommentReply = onCommentReply,
                        onCommentMore = onCommentMore,
                        onOpenGameResume = onOpenGameResume,
                        onAuthorClick = onAuthorClick,
                        onMoreClick = onMoreClick
                    )
                }
            }
        }

        //------Comment list Loading indicator-------
        // Show loading indicator at the bottom if needed
        if (state.commentLoadState?.isAppending == true)
            // This shows whenever appending is true, even during a refresh.
            scope.item {
                CommentLoadingItem()
            }
    }
}
