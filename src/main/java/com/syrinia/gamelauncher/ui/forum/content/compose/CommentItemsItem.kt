/*
 * Renders one row of the comment list: it takes the comment at the index, builds a modifier based
 * on whether it is uiState.initialCommentId, draws CommentItem with the four click callbacks, then
 * adds a divider unless the row is last.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

private class CommentItemsItem(
    private val items: List<PostComment>,
    private val uiState: PostDetailUiState,
    private val onCommentClick: (PostComment) -> Unit,
    private val onAvatarClick: (String) -> Unit,
    private val onReplyClick: (PostComment) -> Unit,
    private val onDeleteClick: (PostComment) -> Unit,
    private val paramFlags: Int,
    private val state: Int,
    private val highlightAnimation: Animatable<Float, AnimationVector1D>,
) {
    /**
     * As a member extension, invoke can only be called where both this object and a LazyItemScope
     * are receivers, such as inside with(...) in an items block.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]

        // Only the comment whose id equals initialCommentId makes the condition true for the
        // highlight lambda built on highlightAnimation.
        val modifier = Modifier.conditional(
            item.id == uiState.initialCommentId,
            HighlightModifierLambda(highlightAnimation)
        )

        CommentItem(
            item,
            onCommentClick,
            onAvatarClick,
            onReplyClick,
            onDeleteClick,
            modifier
        )

        // Counts against uiState.comments; with three comments, indices 0 and 1 get a divider and
        // index 2 does not.
        if (index < uiState.comments.size - 1) {
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = almostBlack,
            )
        }
    }
}
