/*
 * Shows a reel's comments in a bottom sheet. ReelCommentBottomSheet owns everything stateful: a
 * ReelCommentsViewModel scoped to the reel and its starting comment, toasts for the view model's
 * one-off events, the ids that open the report and delete dialogs, and a second sheet for logging
 * in. ReelCommentList only draws from a ReelCommentsViewState and passes clicks out through its
 * callbacks. Callbacks that leave the sheet launch a collapse of it alongside the caller's
 * navigation.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.ui.lambdas7.ReelCommentListLambda
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentItem
import com.syrinia.gamelauncher.ui.forum.content.compose.InputActionBar
import com.syrinia.gamelauncher.ui.forum.content.compose.LoadBeforeTextButton
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import kotlinx.coroutines.launch

/**
 * Comment sheet of one reel: lists its comments (opened at commentId when given), loads more at
 * either end, posts a new comment or a reply, deletes the user's own comment after a check, and
 * reports or hides another's. Leaving it for a user, game or resume collapses it first.
 */
@Composable
fun ReelCommentBottomSheet(
    reelId: String,
    commentId: String?,
    sheetState: BottomSheetState,
    onUserClick: (String) -> Unit,
    onGameClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (String, String) -> Unit,
) {
    // Returning here while hidden skips the view model lookup and every child, so nothing of the
    // sheet is composed until it becomes visible.
    if (!sheetState.visible) return
    // The key joins both ids, so each reel and starting comment get their own view model. For
    // example, reel r1 opened at comment c9 uses "r1/c9", and the same reel opened without a
    // comment uses "r1/null". The ids also go in as arguments, where the comment id may be null.
    val viewModel = hiltViewModelScoped<ReelCommentsViewModel>(
        key = "$reelId/$commentId",
        defaultArguments = bundleOf(
            ReelCommentsViewModel.ARG_REEL_ID to reelId,
            ReelCommentsViewModel.ARG_INITIAL_COMMENT_ID to commentId,
        ),
    )
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The login sheet has its own state, so it opens and closes independently of the comment
    // sheet.
    val loginSheetState = rememberBottomSheetState()
    // Each listed event becomes a toast; a successful comment reuses the publish success text.
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            ReelCommentsEvent.EmptyComment -> context.toast(R.string.post_comment_empty_hint)
            ReelCommentsEvent.PostCommentFailed -> context.toast(R.string.hint_network_error)
            ReelCommentsEvent.CommentCursorNotFound -> context.toast(R.string.comment_cursor_not_found)
            ReelCommentsEvent.OnUserCommented -> context.toast(R.string.publish_success)
        }
    }
    // A non-null id shows the report dialog; cancelling sets it back to null, which removes the
    // dialog.
    var commentIdToReport by remember { mutableStateOf<String?>(null) }
    commentIdToReport?.let { id ->
        ReportDialog(onReasonSelected = { viewModel.reportComment(id, it) }, onCancel = { commentIdToReport = null })
    }
    // Deleting needs a confirmation. The button deletes and then clears the id, while a dismissal
    // clears it without deleting.
    var commentIdToDelete by remember { mutableStateOf<String?>(null) }
    commentIdToDelete?.let { id ->
        AlertDialog(
            onDismissRequest = { commentIdToDelete = null },
            confirmButton = {
                Button(onClick = {
                    viewModel.deleteComment(id)
                    commentIdToDelete = null
                }) { ConfirmButtonLabel.instance(this) }
            },
            text = { DeleteCommentCheckText.instance() },
        )
    }
    // launch only schedules the collapse and does not wait for it, so open runs straight away
    // while the sheet collapses.
    val leaving = { open: () -> Unit ->
        scope.launch(block = CollapseSheetLambda(sheetState))
        open()
    }
    // Actions on comment data go to the view model, and the report and delete clicks only set the
    // dialog ids above. Every navigation goes through leaving, and onLoginClick expands the login
    // sheet.
    val list = ReelCommentListLambda(
        viewState = state,
        listState = listState,
        onLoadMore = LoadMoreCommentRef(viewModel),
        onLoadBefore = LoadPreviousCommentRef(viewModel),
        onReportCommentClick = { commentIdToReport = it },
        onHideCommentClick = HideCommentRef(viewModel),
        onDeleteCommentClick = { commentIdToDelete = it },
        onUserClick = { leaving { onUserClick(it) } },
        onGameClick = { leaving { onGameClick(it) } },
        onCommentTranslateClick = TranslateCommentRef(viewModel),
        onMoreResumeClick = { leaving { onMoreResumeClick(it) } },
        onCommentReplyClick = ReplyToCommentRef(viewModel),
        onOpenGameResume = { gameId, userId -> leaving { onOpenGameResume(gameId, userId) } },
        // The input bar hands on the reply's name; the comment goes to the user replied to by id.
        onSendCommentClick = { content, _ -> viewModel.postComment(content, state.replyUser?.id) },
        onReplyUserRemove = RemoveReplyUserRef(viewModel),
        onLoginClick = { scope.launch { loginSheetState.expand() } },
    )
    // The list is a class of its own: called, not handed on, so it runs as the composable it declares.
    OxoBottomSheet(sheetState = sheetState, containerColor = oxoBlack, header = { BottomSheetDragHandle.instance() }) { list() }
    // Composed next to the comment sheet and hidden until loginSheetState is expanded.
    LoginBottomSheet(sheetState = loginSheetState, subtitle = stringResource(R.string.login_hint_sheet_description))
}

/**
 * The sheet's content: the comments, each with its reply, translate and menu (delete for the
 * user's own, report and hide for another's), and the input bar, which shows the user replied to.
 * A guest's reply or send asks for a login instead.
 */
@Composable
fun ReelCommentList(
    state: ReelCommentsViewState,
    listState: LazyListState,
    onLoadMore: () -> Unit,
    onLoadBefore: () -> Unit,
    onReportCommentClick: (String) -> Unit,
    onHideCommentClick: (String) -> Unit,
    onDeleteCommentClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onGameClick: (String) -> Unit,
    onCommentTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onCommentReplyClick: (String) -> Unit,
    onOpenGameResume: (String, String) -> Unit,
    onSendCommentClick: (String, String) -> Unit,
    onReplyUserRemove: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // One requester is shared by every comment and the input bar, so all of them refer to the same
    // focus target.
    val focusRequester = remember { FocusRequester() }
    // A guest gets the login prompt instead, and the action is dropped rather than kept to run
    // after logging in.
    val requireLogin = { action: () -> Unit -> if (state.userState.isAnonymousUser) onLoginClick() else action() }
    val loadState = state.commentLoadState
    // The content is 80 percent of the available height. Weight 1f lets the list take what the
    // input bar leaves, which keeps the bar at the bottom.
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f)) {
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState) {
            // Shown as the first row only while earlier comments exist.
            if (state.hasMorePreviousComment) {
                item { LoadBeforeTextButton(Modifier.clickable(onClick = onLoadBefore).padding(16.dp)) }
            }
            // Hidden comments are filtered out before display. Ids serve as keys, and LazyColumn
            // throws on a repeated key, so the visible ids must be unique.
            items(state.comments.filter { it.visible }, key = { it.id }) { comment ->
                CommentItem(
                    comment = comment,
                    showTranslate = state.isTranslationEnabled,
                    hideReply = false,
                    commentFocusRequester = focusRequester,
                    onDeleteClick = onDeleteCommentClick,
                    onReportClick = onReportCommentClick,
                    onHideComment = onHideCommentClick,
                    openUserProfile = onUserClick,
                    onTranslateClick = onCommentTranslateClick,
                    onGameClick = { onGameClick(it.gameId) },
                    onMoreResumeClick = onMoreResumeClick,
                    // A reply names the comment's author, whom the view model looks up by id.
                    onReplyClick = { requireLogin { onCommentReplyClick(comment.userId) } },
                    onOpenGameResume = { resume, userId -> onOpenGameResume(resume.gameResume.gameId, userId.orEmpty()) },
                )
                // Reaching the last comment asks the paginator for the next page.
                if (comment.id == state.comments.lastOrNull { it.visible }?.id) {
                    // Keyed by the comment id, this fires once for each comment that becomes last.
                    // With a, b and c visible, c asks for more; when d and e arrive, e asks next.
                    // A page that adds nothing keeps c last, so no new request is made.
                    LaunchedEffect(comment.id) { onLoadMore() }
                }
            }
            // At most one footer row is shown. The first-load spinner wins over the append
            // spinner, and the empty text needs a known, finished load state, so a null load state
            // shows nothing.
            item {
                when {
                    loadState?.isInitialLoading == true -> with(LoadingItem.instance) { invoke() }
                    loadState?.isAppending == true -> with(AppendingItem.instance) { invoke() }
                    state.comments.isEmpty() && loadState?.loading == false -> with(EmptyCommentsItem.instance) { invoke() }
                }
            }
        }
        // Send passes through requireLogin just as reply does; replyUser shows whom the comment
        // answers, and cancelling calls onReplyUserRemove.
        InputActionBar(
            hideAttachActions = true,
            onSendClick = { content, replyName -> requireLogin { onSendCommentClick(content, replyName) } },
            focusRequester = focusRequester,
            isEditable = true,
            replyUser = state.replyUser,
            onCancelReply = onReplyUserRemove,
        )
    }
}
