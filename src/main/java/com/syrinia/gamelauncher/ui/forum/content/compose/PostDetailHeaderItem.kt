/*
 * Bundles the post detail UI state and the header callbacks into a lazy list item that draws the
 * post header. Each UI state field maps onto one header parameter, and every callback passes
 * through unchanged, so the item holds no state beyond what it was given. Focus changes on the
 * header are reported through a setter that wraps the shared focus flag.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import ui.callbacks.FocusStateSetter

class PostDetailHeaderItem(
    private val uiState: PostDetailUiState,
    private val onCommentClick: () -> Unit,
    private val onLikeClick: () -> Unit,
    private val onImageClick: (String) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onLoadBefore: () -> Unit,
    private val onGameClick: (GameInfo) -> Unit,
    private val onTranslateClick: () -> Unit,
    private val onLinkClick: (LinkInfo) -> Unit,
    private val focusState: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Remembered without a key, so the setter is built once while the item stays in
        // composition and keeps the focus state it first received.
        val focusModifier = remember { FocusStateSetter(focusState, 0) }
        PostDetailHeader(
            post = uiState.post,
            showLoadBefore = uiState.hasMorePreviousComment,
            state = uiState.commentLoadState,
            showTranslate = uiState.isTranslationEnabled,
            info = uiState.post?.postEntity?.linkInfo,
            onCommentClick = onCommentClick,
            onLikeClick = onLikeClick,
            onPhotoClick = onImageClick,
            onVideoClick = onVideoClick,
            onLoadBefore = onLoadBefore,
            onGameClick = onGameClick,
            onTranslateClick = onTranslateClick,
            onLinkClick = onLinkClick,
            modifier = Modifier.onFocusChanged { focusModifier(it) }
        )
    }
}
