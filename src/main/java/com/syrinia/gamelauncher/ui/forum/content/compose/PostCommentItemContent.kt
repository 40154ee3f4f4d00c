package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Composable content for individual post comment list items.
 *
 * Renders the [CommentItem] for the comment at the given index, applies the
 * remembered highlight modifier to the comment whose id matches the initial
 * comment id, and draws a divider after every item except the last one.
 */
class PostCommentItemContent(
    private val items: List<Comment.PostComment>,
    private val uiState: PostDetailUiState,
    private val highlightAnimatable: Animatable<Color, *>,
    private val focusRequester: FocusRequester,
    private val onAuthorClick: (String) -> Unit,
    private val onReplyClick: (Comment.PostComment) -> Unit,
    private val onLikeClick: (Comment.PostComment) -> Unit,
    private val onDeleteClick: (Comment.PostComment) -> Unit,
    private val onReportClick: (Comment.PostComment) -> Unit,
    private val onShareClick: (Comment.PostComment) -> Unit,
    private val onEditClick: (Comment.PostComment) -> Unit,
    private val onImageClick: (String) -> Unit,
    private val onTranslateClick: (Comment.PostComment, String) -> Unit,
    private val onMoreClick: (Comment.PostComment) -> Unit,
    private val onCollapseClick: (Comment.PostComment) -> Unit
) {
    /**
     * Renders the comment item at the given index.
     *
     * @param lazyItemScope LazyItemScope of the item (not used)
     * @param index The index of the comment item to render
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        with(lazyItemScope) {
            // Throws IndexOutOfBoundsException when index is outside items, so the index must come
            // from this same list.
            val comment = items[index]

            // Translation state
            val translationEnabled = uiState.isTranslationEnabled

            // Authentication context
            val currentUserId = when (val state = uiState.userState) {
                is UserState.SignedIn -> state.user?.uid
                else -> null
            }
            // currentUserId is null when signed out or when the user has no uid. comment.userId is
            // a non-null String, so no comment is then marked as the current user's.
            val isCurrentUser = comment.userId == currentUserId

            // Highlight for the initial comment
            val isInitialComment = comment.id == uiState.initialCommentId
            // Keyed on highlightAnimatable: the same modifier instance is reused across
            // recompositions and rebuilt only when a different Animatable is passed in.
            val animatedModifier = remember(highlightAnimatable) {
                AnimatedBackgroundModifier(highlightAnimatable)
            }
            // Only the comment whose id equals uiState.initialCommentId gets the animated
            // highlight background.
            val finalModifier = Modifier.conditional(
                condition = isInitialComment,
                ifTrue = animatedModifier
            )

            // Comment item
            CommentItem(
                comment = comment,
                modifier = finalModifier,
                isTranslationEnabled = translationEnabled,
                isCurrentUser = isCurrentUser,
                focusRequester = focusRequester,
                onAuthorClick = onAuthorClick,
                onReplyClick = onReplyClick,
                onLikeClick = onLikeClick,
                onDeleteClick = onDeleteClick,
                onReportClick = onReportClick,
                onShareClick = onShareClick,
                onEditClick = onEditClick,
                onImageClick = onImageClick,
                onTranslateClick = onTranslateClick,
                onMoreClick = onMoreClick,
                onCollapseClick = onCollapseClick
            )

            // Divider between items (except after the last item)
            if (index < uiState.comments.size - 1) {
                // Example: with 5 comments, indices 0 to 3 draw a divider below them and index 4
                // does not, so the list never ends on a divider.
                Divider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = almostBlack
                )
            }
        }
    }
}
