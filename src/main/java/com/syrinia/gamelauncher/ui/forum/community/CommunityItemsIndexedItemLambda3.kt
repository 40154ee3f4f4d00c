package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core_repo.post.GamePost

/**
 * Draws one post row of the community list, plus a spacer after the last post.
 */
class CommunityItemsIndexedItemLambda3(
    val items: List<Any?>,
    val state: CommunityViewState,
    val onPostClick: (GamePost) -> Unit,
    val onCommentClick: (GamePost) -> Unit,
    val onUserClick: (String) -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onVideoClick: (String) -> Unit,
    val onGameClick: (String, String) -> Unit,
    val onTextClick: (String) -> Unit,
    val onLoginClick: () -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at index is not a GamePost.
        val post = items[index] as GamePost
        val userState = state.userState
        // Set only for an anonymous user at the item with index 7
        val showAnonymousPrompt = userState != null && userState.isAnonymousUser && index == 7
        PostItem(
            post,
            onPostClick,
            onCommentClick,
            onCommentClick,
            onUserClick,
            onPhotoClick,
            onVideoClick,
            onGameClick,
            showAnonymousPrompt = showAnonymousPrompt,
            onTextClick = onTextClick,
            onLoginClick = onLoginClick
        )
        // The last index comes from state.gamePosts, not items. The anonymous prompt and the
        // spacer modifier can apply together only when index 7 is the last post, that is, when
        // gamePosts holds exactly 8.
        if (index == state.gamePosts.lastIndex) {
            // Always full width and 8 dp tall, before anything conditional adds.
            Box(
                Modifier.fillMaxWidth().height(8.dp)
                    .conditional(showAnonymousPrompt, LastItemSpacerModifier)
            )
        }
    }
}
