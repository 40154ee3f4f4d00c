/*
 * Fills a lazy list for the post detail screen from one state snapshot: a keyed header row, then
 * either a single loading placeholder or one row per comment, then an optional appending indicator
 * at the bottom. The class keeps no state of its own; it reads PostDetailUiState when invoked and
 * forwards its callbacks to the item composables. The header shares the caller's isHeaderFocused
 * state, every comment row gets the same focus requester, and the animated colour is read only by
 * the row that matches the initial comment id.
 */
package ui.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.content.compose.AppendingIndicatorItem
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentItem
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentListLoadingEffect
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailHeaderItem
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/**
 * LazyColumn content builder:
 * - builds the post detail header, comment list and loading rows
 */
class PostDetailLazyContent(
    private val state: PostDetailUiState,
    private val isHeaderFocused: MutableState<Boolean>,
    private val animatableColor: Animatable<Color, AnimationVector4D>,
    private val commentFocusRequester: FocusRequester,
    private val onCommentClick: () -> Unit,
    private val onLikeClick: () -> Unit,
    private val onImageClick: (String) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onLoadBefore: () -> Unit,
    private val onGameClick: (GameInfo) -> Unit,
    private val onTranslateClick: () -> Unit,
    private val onLinkClick: (LinkInfo) -> Unit,
    private val onDeleteComment: (String) -> Unit,
    private val onReportComment: (String) -> Unit,
    private val onHideComment: (String) -> Unit,
    private val onUserClick: (String) -> Unit,
    private val onTranslateComment: (String) -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onReplyClick: (String) -> Unit,
    private val onOpenGameResume: (GameResumeUiModel, String?) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Rows are added in call order, so the header, the comment section and the indicator appear
     * top to bottom in that order.
     */
    override fun invoke(scope: LazyListScope) {
        // Header is always first item
        scope.item(key = "header") {
            // A header item object is built each time this row composes and is run through
            // with(...) { invoke() }, which calls invoke on that new instance.
            with(PostDetailHeaderItem(
                uiState = state,
                onCommentClick = onCommentClick,
                onLikeClick = onLikeClick,
                onImageClick = onImageClick,
                onVideoClick = onVideoClick,
                onLoadBefore = onLoadBefore,
                onGameClick = onGameClick,
                onTranslateClick = onTranslateClick,
                onLinkClick = onLinkClick,
                focusState = isHeaderFocused
            )) { invoke() }
        }

        // Comment content (conditional rendering)
        when {
            // Placeholder while comments refresh
            state.commentLoadState?.isRefreshing == true -> {
                // The == true test sends a null load state or a false flag to the comment list;
                // while refreshing, no comments are shown at all, only this unkeyed placeholder.
                scope.item {
                    CommentListLoadingEffect()
                }
            }

            // Otherwise show the comment list
            else -> {
                // An empty list adds no rows, leaving the header and possibly the appending
                // indicator.
                val comments = state.comments
                // Keys are the comment ids. LazyColumn throws if two comments produce the same key.
                scope.itemsIndexed(comments, key = { _, comment -> comment.id }) { _, comment ->
                    // The comment the screen was opened at is drawn on the animated highlight colour.
                    CommentItem(
                        comment = comment,
                        showTranslate = state.isTranslationEnabled,
                        hideReply = false,
                        commentFocusRequester = commentFocusRequester,
                        onDeleteClick = onDeleteComment,
                        onReportClick = onReportComment,
                        onHideComment = onHideComment,
                        openUserProfile = onUserClick,
                        onTranslateClick = onTranslateComment,
                        onGameClick = onGameClick,
                        modifier = Modifier.conditional(comment.id == state.initialCommentId) {
                            // When initialCommentId is null or matches no comment, no row gets
                            // this background; the matching row reads the Animatable's current
                            // value, so it follows the colour as it animates.
                            background(animatableColor.value)
                        },
                        onMoreResumeClick = onMoreResumeClick,
                        onReplyClick = onReplyClick,
                        onOpenGameResume = onOpenGameResume,
                        onImageClick = onImageClick,
                        onLinkClick = onLinkClick,
                    )
                }
            }
        }

        //------Comment list Loading indicator-------
        // Show loading indicator at the bottom if needed
        if (state.commentLoadState?.isAppending == true)
            // This check is separate from the refresh branch, so if both flags are true the
            // placeholder and this indicator show together.
            scope.item {
                AppendingIndicatorItem()
            }
    }
}
