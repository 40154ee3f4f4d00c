package com.syrinia.gamelauncher.ui.forum.content.compose

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PostDetailScreenContent(
    contentPadding: PaddingValues,
    uiState: PostDetailUiState,
    listState: LazyListState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    onRequestAction: (action: () -> Unit) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onLikeClick: (postId: String) -> Unit,
    onReplyClick: (postId: String) -> Unit,
    onShareClick: (postId: String) -> Unit,
    onReportClick: (postId: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onGameClick: (gameId: GameInfo) -> Unit,
    onEditClick: () -> Unit,
    onImageClick: (url: String) -> Unit,
    onMentionClick: (userId: String) -> Unit,
    onTagClick: (tag: String) -> Unit,
    onLinkClick: (url: String) -> Unit,
    onResumeClick: (gameInfo: GameResumeUiModel, screenshotUrl: String) -> Unit,
    onLinkPreviewClick: (linkInfo: LinkInfo) -> Unit,
    focusManager: FocusManager,
    onSubmitReply: (content: String, replyId: String) -> Unit,
    onSendClick: () -> Unit,
    onAttachClick: () -> Unit,
    context: Context,
    onEmojiClick: () -> Unit,
    onMentionInput: (text: String) -> Unit,
    onCloseSheet: () -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetState,
) {
    // Children stack in order: the list first, the input bar over its bottom edge, and the
    // progress indicator on top of both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Written by the input bar's focus listener and read by the list, so both respond to the
        // same focus value.
        var isBottomBarFocused by remember {
            mutableStateOf(false)
        }
        PostDetailContent(
            uiState,
            listState,
            isBottomBarFocused,
            focusRequester,
            focusFirstReplyCard = remember(uiState, keyboardController) {
                {
                    // Rebuilt whenever uiState or the keyboard controller changes, so it always
                    // acts on the current state.
                    focusFirstReplyCard(uiState, focusRequester, keyboardController)
                }
            },
            onBackClick = remember(onRequestAction, onBack) {
                {
                    // Back, like, mention, link, send, attach, emoji, mention input and reply
                    // submission go through onRequestAction, which receives the action and decides
                    // when it runs; the other callbacks pass straight through.
                    onRequestAction(onBack)
                }
            },
            onRefresh = onRefresh,
            onLoadMore = onLoadMore,
            onLikeClick = remember(onRequestAction, onLikeClick) {
                { postId: String ->
                    onRequestAction { onLikeClick(postId) }
                }
            },
            onReplyClick = onReplyClick,
            onShareClick = onShareClick,
            onReportClick = onReportClick,
            onUserClick = onUserClick,
            onGameClick = onGameClick,
            onEditClick = onEditClick,
            onImageClick = onImageClick,
            onMentionClick = remember(onRequestAction, onMentionClick) {
                { userId: String ->
                    onRequestAction { onMentionClick(userId) }
                }
            },
            onTagClick = onTagClick,
            onLinkClick = remember(onRequestAction, onLinkClick) {
                { url: String ->
                    onRequestAction { onLinkClick(url) }
                }
            },
            onResumeClick = onResumeClick,
            onLinkPreviewClick = onLinkPreviewClick
        )
        // The focus listener is remembered without keys, so the same lambda is kept across
        // recompositions; it only writes isBottomBarFocused.
        InputActionBar(
            imageResult = uiState.imageResult,
            anonymousUser = uiState.userState.isAnonymousUser(),
            replyUser = uiState.replyUser,
            linkPreviewViewState = uiState.linkPreviewViewState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onFocusChanged(remember {
                    { focusState: FocusState ->
                        isBottomBarFocused = focusState.isFocused
                    }
                }),
            onOpenSheet = remember(uiState.post, uiState.userState) {
                { _: Any? ->
                    focusManager.clearFocus()
                    // expand suspends, so it is launched in the passed scope; focus is cleared
                    // first so the input bar lets go before the sheet opens.
                    scope.launch { sheetState.expand() }
                }
            },
            onSubmitReply = remember(focusManager, onRequestAction, onSubmitReply) {
                { content: String, replyId: String ->
                    focusManager.clearFocus()
                    // Focus is cleared before onRequestAction is called, so it drops even if the
                    // reply action does not run.
                    onRequestAction { onSubmitReply(content, replyId) }
                }
            },
            onSendClick = remember(onRequestAction, onSendClick) {
                {
                    onRequestAction(onSendClick)
                }
            },
            onAttachClick = remember(onRequestAction, onAttachClick) {
                {
                    onRequestAction(onAttachClick)
                }
            },
            focusRequester = focusRequester,
            onLoginClick = remember(context) {
                {
                    // Login navigation bypasses onRequestAction and depends only on context.
                    navigateToLogin(context)
                }
            },
            onEmojiClick = remember(onRequestAction, onEmojiClick) {
                {
                    onRequestAction(onEmojiClick)
                }
            },
            onMentionInput = remember(onRequestAction, onMentionInput) {
                { text: String ->
                    onRequestAction { onMentionInput(text) }
                }
            },
            onCloseSheet = onCloseSheet,
        )

        val isProgressing = uiState.isProgressing
        // Drawn last and centered, so it covers both the list and the input bar while uiState
        // reports progress.
        if (isProgressing) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
