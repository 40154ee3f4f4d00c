/*
 * Lays out the post detail screen as a full-size padded box that stacks the post content, a bottom
 * input bar and an optional centred progress spinner. The caller supplies all state and event
 * callbacks, and this code only adapts them. It wraps some callbacks in requireLogin, passes an
 * empty reason string to load-more and retry, and shares one focus requester between the content
 * and the input bar. A local flag records whether the input bar holds focus and is passed down to
 * PostDetailContent. Tapping the input box clears focus and then expands the given sheet state in
 * the supplied scope.
 */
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

/**
 * Holds no state of its own except the input-bar focus flag. Lambdas built here are remembered
 * against the callbacks they capture, so a new callback instance from the caller yields a new
 * lambda instead of a stale one.
 */
@Composable
fun PostDetailScreenContent(
    contentPadding: PaddingValues,
    uiState: PostDetailUiState,
    listState: LazyListState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    requireLogin: (action: () -> Unit) -> Unit,
    context: Context,
    focusManager: FocusManager,
    sheetState: BottomSheetState,
    scope: CoroutineScope,
    onLike: () -> Unit,
    onTranslatePost: () -> Unit,
    onImageClick: (url: String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onVideoClick: (String) -> Unit,
    onRetry: (reason: String) -> Unit,
    onLoadMore: (reason: String) -> Unit,
    onGameSelect: (GameInfo) -> Unit,
    onDeleteComment: (commentId: String) -> Unit,
    onReportComment: (commentId: String) -> Unit,
    onHideComment: (commentId: String) -> Unit,
    onTranslateComment: (commentId: String) -> Unit,
    onReplyComment: (commentId: String) -> Unit,
    onMoreResumeClick: (userId: String) -> Unit,
    onCommentSubmit: (String) -> Unit,
    onCancelReply: () -> Unit,
    onAttachImage: () -> Unit,
    onRemoveImage: () -> Unit,
    onLinkClick: (url: String) -> Unit,
    onResumeClick: (gameInfo: GameResumeUiModel, userId: String) -> Unit,
    onCloseSheet: () -> Unit,
    onLinkPreviewClick: (linkInfo: LinkInfo) -> Unit,
) {
    // Children are stacked in order, so the input bar and the progress indicator draw above the
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Written only by the input bar's focus listener and read by PostDetailContent.
        var isBottomBarFocused by remember {
            mutableStateOf(false)
        }
        // The content's onLinkClick receives onLinkPreviewClick, while onLinkClick itself goes to
        // the input bar's link-add action; load-before reuses onRetry.
        PostDetailContent(
            uiState,
            listState,
            isBottomBarFocused,
            focusRequester,
            onCommentClick = remember(uiState, keyboardController) {
                {
                    // Keyed on uiState as well, so the lambda is rebuilt on every state change
                    // even though only the requester and the controller are used.
                    focusFirstReplyCard(uiState, focusRequester, keyboardController)
                }
            },
            onLoadMore = remember(onLoadMore) { { onLoadMore("") } },
            onLoadBefore = remember(onRetry) { { onRetry("") } },
            onLikeClick = remember(requireLogin, onLike) {
                {
                    // Like, comment reply, send, attach and link go through requireLogin, which
                    // receives the action and decides whether it runs; the other callbacks pass
                    // straight through.
                    requireLogin(onLike)
                }
            },
            onTranslateClick = onTranslatePost,
            onImageClick = onImageClick,
            onUserClick = onUserClick,
            onGameClick = onGameSelect,
            onDeleteComment = onDeleteComment,
            onReportComment = remember(requireLogin, onReportComment) {
                { commentId: String ->
                    requireLogin { onReportComment(commentId) }
                }
            },
            onHideComment = onHideComment,
            onTranslateComment = onTranslateComment,
            onReplyClick = remember(requireLogin, onReplyComment) {
                { commentId: String ->
                    requireLogin { onReplyComment(commentId) }
                }
            },
            onMoreResumeClick = onMoreResumeClick,
            onVideoClick = onVideoClick,
            onOpenGameResume = onResumeClick,
            onLinkClick = onLinkPreviewClick
        )
        // Aligned to the bottom edge over the content; it gets the same focusRequester as
        // PostDetailContent, and its focus changes update isBottomBarFocused.
        InputActionBar(
            attachResult = uiState.imageResult,
            // A signed-in user types into the bar; anyone else gets a button that opens the login
            // sheet.
            isEditable = uiState.userState.isCredentialUser,
            replyUser = uiState.replyUser,
            linkPreviewState = uiState.linkPreviewViewState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onFocusChanged(remember {
                    { focusState: FocusState ->
                        isBottomBarFocused = focusState.isFocused
                    }
                }),
            onInputBoxClicked = remember(uiState.post, uiState.userState) {
                {
                    // Clearing focus first also resets isBottomBarFocused through the bar's focus
                    // listener.
                    focusManager.clearFocus()
                    // Expand suspends, so it is launched in the caller's scope. The remember keys
                    // are only uiState.post and userState, so focusManager, scope and sheetState
                    // are the ones captured when those keys last changed.
                    scope.launch { sheetState.expand() }
                }
            },
            onSendClick = remember(focusManager, requireLogin, onCommentSubmit) {
                { content: String, _: String ->
                    focusManager.clearFocus()
                    // Focus is cleared before requireLogin is called, so it drops even if the
                    // reply action does not run.
                    requireLogin { onCommentSubmit(content) }
                }
            },
            onAttachImageClick = remember(requireLogin, onAttachImage) {
                {
                    // Passed as a reference, so requireLogin receives onAttachImage itself instead
                    // of a wrapping lambda.
                    requireLogin(onAttachImage)
                }
            },
            onRemoveImageClick = onRemoveImage,
            focusRequester = focusRequester,
            onCancelReply = onCancelReply,
            onLinkAddClicked = remember(requireLogin, onLinkClick) {
                { url: String ->
                    requireLogin { onLinkClick(url) }
                }
            },
            onLinkPreviewClose = onCloseSheet,
        )

        // The spinner is added on top of the content and the input bar, not in place of them,
        // while isProgressing is true.
        val isProgressing = uiState.isProgressing
        if (isProgressing) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/** Moves focus to the comment input and opens the keyboard, so the user can write a comment. */
private fun focusFirstReplyCard(
    uiState: PostDetailUiState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    // Focus goes to whichever component this shared requester is attached to, before the keyboard
    // is asked to show.
    focusRequester.requestFocus()
    // With a null controller the keyboard is not shown, but focus is still requested.
    keyboardController?.show()
}
