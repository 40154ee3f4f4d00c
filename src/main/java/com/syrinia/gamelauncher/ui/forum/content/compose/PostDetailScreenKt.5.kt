package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.KeyboardState
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.extension.keyboardAsState
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.coroutines.launch
import ui.callbacks.PostDetailLazyContent

@Composable
fun PostDetailContent(
    state: PostDetailUiState,
    listState: LazyListState,
    forceFullHeight: Boolean,
    commentFocusRequester: FocusRequester,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onAuthorClick: (String) -> Unit = {},
    onLikeClick: (String) -> Unit = {},
    onTagClick: (String) -> Unit = {},
    onImageClick: (String) -> Unit = {},
    onUserClick: (String) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onReportClick: () -> Unit = {},
    onCommentLike: (String) -> Unit = {},
    onCommentReply: (String) -> Unit = {},
    onCommentMore: (String) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // True only when item 0 is still on screen and the last item ends inside the viewport, meaning
    // the whole list fits. The back-to-top button is hidden only in that case.
    val isAtBottom = remember {
        derivedStateOf {
            val firstIndex = listState.firstVisibleItemIndex
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            if (firstIndex == 0) {
                val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
                val firstItemVisible =
                    firstItem != null && (firstItem.offset + firstItem.size) > layoutInfo.viewportStartOffset
                val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
                val lastItemFullyVisible =
                    lastItem != null && lastItem.index == totalItems - 1 && (lastItem.offset + lastItem.size) <= layoutInfo.viewportEndOffset
                firstItemVisible && lastItemFullyVisible
            } else {
                false
            }
        }
    }

    val keyboardState = keyboardAsState()
    val isKeyboardOpen = keyboardState.value
    
    LaunchedEffect(isKeyboardOpen) {
        // Keep the end of the list in view while the keyboard is shown
        if (keyboardState.value == KeyboardState.Opened) {
            // Launched in the composable's scope rather than the effect's, so a later keyboard
            // change does not cancel a scroll already running.
            coroutineScope.launch {
                // The target is totalItemsCount, one past the last index, so it aims at the very
                // end of the list.
                listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
            }
        }
    }

    val initialCommentIndex = state.initialCommentIndex
    if (initialCommentIndex != null) {
        // Keyed on Unit, so it runs once while this branch stays in composition. It waits 100 ms
        // before jumping to the comment.
        LaunchedEffect(key1 = Unit) {
            kotlinx.coroutines.delay(100)
            listState.scrollToItem(initialCommentIndex)
        }
    }

    // Animates a colour, not an alpha. It starts at oxoBlack and is handed to the list content for
    // the comment highlight.
    val alphaAnim = remember { Animatable(oxoBlack) }
    val triggerAnim = remember { mutableStateOf(false) }

    val shouldAnimateComment = remember {
        derivedStateOf {
            val firstVisible = listState.firstVisibleItemIndex
            val targetIndex = state.initialCommentIndex
            // Starts once the item just above the target is the first visible one. For example,
            // with target 5 it starts when firstVisibleItemIndex reaches 4.
            targetIndex != null && firstVisible >= targetIndex - 1
        }
    }

    // triggerAnim is set only after the whole sequence finishes, so the highlight plays once. If
    // the target scrolls away mid-animation, the effect is cancelled and can start again later.
    if (shouldAnimateComment.value && !triggerAnim.value) {
        LaunchedEffect(Unit) {
            // Flashes to deepGray in 150 ms, holds for 500 ms, then fades back over 2500 ms, about
            // 3.15 s in total.
            alphaAnim.animateTo(deepGray, animationSpec = tween(durationMillis = 150))
            kotlinx.coroutines.delay(500)
            alphaAnim.animateTo(oxoBlack, animationSpec = tween(durationMillis = 2500))
            triggerAnim.value = true
        }
    }

    // Wrapped and remembered per onLoadMore, so OnApproachingEnd gets the same lambda across
    // recompositions.
    val onLoadMoreStable = remember(onLoadMore) { { onLoadMore() } }
    listState.OnApproachingEnd(buffer = 3, onLast = onLoadMoreStable)

    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        val isCommentFocused = remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .conditional(
                    condition = forceFullHeight || isCommentFocused.value,
                    ifTrue = { fillMaxSize() },
                )
                .padding(bottom = 64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(bottom = 44.dp),
                reverseLayout = false,
                content = PostDetailLazyContent(
                    state,
                    onBack,
                    onRefresh,
                    onTagClick,
                    onImageClick,
                    onShareClick,
                    onGameClick,
                    onReportClick,
                    onLinkClick,
                    isCommentFocused,
                    alphaAnim,
                    commentFocusRequester,
                    onLikeClick,
                    onAuthorClick,
                    onCommentReply,
                    onUserClick,
                    onCommentLike,
                    onCommentMore,
                    onVideoClick,
                    onOpenGameResume
                )
            )

            if (!isAtBottom.value) {
                BackToTopButton(
                    onClick = remember(coroutineScope, listState) {
                        {
                            coroutineScope.launch {
                                listState.animateScrollToItem(0)
                            }
                        }
                    }
                )
            }
        }
    }
}
