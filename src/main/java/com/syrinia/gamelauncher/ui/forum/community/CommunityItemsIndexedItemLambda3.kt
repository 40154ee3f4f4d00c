package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/**
 * Draws one post row of the community list, plus a spacer after the last post.
 */
class CommunityItemsIndexedItemLambda3(
    val items: List<Any?>,
    val state: CommunityViewState,
    val onLikeClick: (GamePost) -> Unit,
    val onPostClick: (GamePost) -> Unit,
    val onUserClick: (String) -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onVideoClick: (String) -> Unit,
    val onGameClick: (String, String) -> Unit,
    val onTranslateClick: (String) -> Unit,
    val onReportClick: (String) -> Unit,
    val onHideClick: (String) -> Unit,
    val onImpression: (String) -> Unit,
    val onLinkClick: (LinkInfo) -> Unit,
    val onMoreResumeClick: (String) -> Unit,
    val onOpenGameResume: (GameResumeUiModel, String) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at index is not a GamePost.
        val post = items[index] as GamePost
        val userState = state.userState
        // Set only for an anonymous user at the item with index 7
        val showAnonymousPrompt = userState != null && userState.isAnonymousUser && index == 7
        PostItem(
            gamePost = post,
            onLikeClick = onLikeClick,
            onPostClick = onPostClick,
            onReportPost = onReportClick,
            onHidePost = onHideClick,
            onImageClick = onPhotoClick,
            // PostItem hands a video post's YouTube id to onGameClick, and the game topic's game to onGameInfoClick.
            onGameClick = onVideoClick,
            onUserClick = onUserClick,
            onGameInfoClick = { onGameClick(it.gameId, it.name) },
            showAnonymousPrompt = showAnonymousPrompt,
            showLinkPreview = state.isTranslationEnabled,
            linkInfo = post.postEntity.linkInfo,
            // The card reports its impression through onMenuClick and its translate tap through onExpandClick.
            onMenuClick = onImpression,
            onExpandClick = onTranslateClick,
            onMoreResumeClick = onMoreResumeClick,
            onOpenGameResume = onOpenGameResume,
            onLinkClick = onLinkClick,
        )
        // The last index comes from state.gamePosts, not items. The anonymous prompt and the
        // spacer modifier can apply together only when index 7 is the last post, that is, when
        // gamePosts holds exactly 8.
        if (index == state.gamePosts.lastIndex) {
            // Always full width and 8 dp tall; under the prompt it carries on the prompt's dark fade.
            Box(
                Modifier.fillMaxWidth().height(8.dp)
                    .conditional(showAnonymousPrompt, DarkenBackgroundModifier)
            )
        }
    }
}
