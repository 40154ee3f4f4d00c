/*
 * Draws one row of the comment list. The comment at the given index is shown with translation and
 * ownership flags taken from the view state, and the callbacks held by the instance are passed
 * straight through to it. A divider follows every row except the last, where the last row is
 * judged by the view state's comment list.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentItem

class ItemsIndexedItemContent(
    private val items: List<Comment>,
    private val viewState: PostCommentBottomSheetViewState,
    private val focusRequester: FocusRequester,
    private val action1: (String) -> Unit,
    private val action2: (String) -> Unit,
    private val action3: (String) -> Unit,
    private val action4: (String) -> Unit,
    private val action5: (String) -> Unit,
    private val action6: (String) -> Unit,
    private val action7: (Comment) -> Unit,
    private val action8: (Comment) -> Unit,
    private val action9: (Comment, Boolean) -> Unit,
    private val action10: (String) -> Unit,
    private val action11: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the item at this index is not a post comment, so the list must hold
        // only that kind.
        val comment = items[index] as Comment.PostComment
        CommentItem(
            comment = comment,
            commentTranslationEnabled = viewState.isTranslationEnabled,
            isFromCurrentUser = comment.userId ==
                    (viewState.userState as? UserState.SignedIn)?.user?.uid,
            focusRequester = focusRequester,
            action1,
            action2,
            action3,
            action4,
            action5,
            action6,
            onCommentClick = action7,
            onCommentLongClick = action8,
            onCommentLikeChange = action9,
            onUserClick = action10,
            onImageClick = action11,
        )
        // The count comes from viewState.comments, not items. With 3 comments, indices 0 and 1 get
        // a divider and index 2 does not.
        if (index < viewState.comments.size - 1)
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = almostBlack
            )
    }
}
