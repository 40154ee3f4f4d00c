/*
 * Shows the comments of one post in a bottom sheet, with an input bar for posting, replying and
 * attaching images or links. PostCommentBottomSheet gets a view model scoped to the post id and
 * collects its state. It turns one-off view-model events into toasts, analytics and a scroll to
 * the newest comment, keeps the report and delete dialog targets, and passes everything down as
 * callbacks. PostCommentSheetContent lays out the title, PostCommentList and InputActionBar, and
 * routes each write action through a sign-in check that opens its own login sheet for guests.
 * PostCommentList renders the rows and requests more near the end.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.os.bundleOf
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.keyboardAsState
import com.syrinia.core.compose.theme.LocalOXOTypography
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.OxoBottomSheet
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailEvent
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentItem
import com.syrinia.gamelauncher.ui.forum.content.compose.InputActionBar
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PostCommentBottomSheet(
    postId: String,
    sheetState: BottomSheetState,
    onPhotoClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit = {}
) {
    // Returning before the view model is requested means nothing is loaded or composed while the
    // sheet is hidden; the remembered dialog targets below leave composition too, so they start
    // empty each time the sheet shows.
    if (!sheetState.visible) return
    // Keyed by postId, so another post id gets its own view model instance; the id is also put in
    // the defaults bundle under ARG_POST_ID.
    val viewModel = hiltViewModelScoped<PostCommentBottomSheetViewModel>(
        key = postId,
        defaultArguments = bundleOf("ARG_POST_ID" to postId)
    )
    // The State object itself is kept because ImagePickEffect takes it, while the delegated state
    // below reads its current value on each access.
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val gameId = state.post?.gameInfo?.gameId
    // Keyed on the game id, so it runs once with null before the post loads (logging nothing) and
    // again once a game id appears; each distinct game id is logged once.
    LaunchedEffect(key1 = gameId) {
        // Reads the game id from state again rather than the captured key; a missing post type is
        // logged as an empty string.
        val currentGameId = state.post?.gameInfo?.gameId
        val postType = state.post?.postType ?: ""
        if (currentGameId != null) {
            Analytics.logViewWindowReply(currentGameId, postId, postType)
        }
    }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // Each event from the view model's queue is handled once here; the handler can suspend, which
    // the delay and scroll in the commented branch rely on.
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            PostDetailEvent.PostCommentFailed -> {
                context.toast(R.string.hint_network_error)
            }

            PostDetailEvent.EmptyComment -> {
                context.toast(R.string.post_comment_empty_hint)
            }

            PostDetailEvent.OnUserCommented -> {
                state.post?.run {
                    // A post without a game is still logged, under the placeholder id.
                    val gameId = gameInfo?.gameId ?: "EMPTY_GAME_ID"
                    Analytics.logCommented(gameId, postEntity.id)
                }
                context.toast(R.string.publish_success)
                // The keyboard is hidden before the pause below, so the scroll happens after it
                // has started to close.
                keyboardController?.hide()
                // wait briefly, then scroll to the last item
                delay(200)
                // The count is read after the pause, so it includes the new comment if the list
                // has updated by then; with 10 items the target index is 9.
                listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
            }

            PostDetailEvent.InappropriateLink -> {
                context.toast(R.string.inappropriate_link)
            }

            else -> { /* Do nothing */
            }
        }
    }
    // handling report user comment
    var commentIdToReport by remember { mutableStateOf<String?>(null) }
    // The dialog shows while a comment id is set; cancelling clears the id and closes it.
    if (commentIdToReport != null) {
        ReportDialog(
            onReasonSelected = { viewModel.reportComment(commentId = commentIdToReport!!, reason = it) },
            onCancel = { commentIdToReport = null }
        )
    }

    // Scope of this composition, used to collapse or expand the sheet from plain click callbacks,
    // which cannot suspend.
    val scope = rememberCoroutineScope()
    // The gallery and clipper launchers report to the same updateImageResult, so an image from
    // either ends in the same state field.
    val galleryLauncher = rememberGalleryLauncher(onImageResult = viewModel::updateImageResult)
    val clipperLauncher = rememberClipperLauncher(onImageResult = viewModel::updateImageResult)
    // Only the clipper launcher is handed to ImagePickEffect; the gallery launcher is started
    // directly from the input bar's attach action.
    ImagePickEffect(clipperLauncher, viewModel, stateHolder)

    var commentIdToDelete by remember { mutableStateOf<String?>(null) }
    // Deletion waits for confirmation: confirming deletes the comment and clears the id, and
    // dismissing only clears it.
    if (commentIdToDelete != null) {
        AlertDialog(
            onDismissRequest = { commentIdToDelete = null },
            confirmButton = {
                Button(onClick = {
                    viewModel.deleteComment(commentIdToDelete!!)
                    commentIdToDelete = null
                }) {
                    Text(text = "")
                }
            },
            text = { Text(text = "") }
        )
    }
    // Callbacks that leave the sheet (photo, user, game, resume, link) start the collapse and call
    // the outer callback right away, without waiting for the animation. Report and delete clicks
    // only set the ids that open the dialogs above, and onLoginRequired expands this sheet.
    OxoBottomSheet(
        sheetState = sheetState,
        modifier = Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
        containerColor = oxoBlack,
        header = {},
        content = {
            PostCommentSheetContent(
                state = state,
                listState = listState,
                onLoadMore = viewModel::loadMoreComment,
                onLoadBefore = viewModel::loadPreviousComment,
                onReportCommentClick = { commentId ->
                    commentIdToReport = commentId
                },
                onHideCommentClick = viewModel::hideComment,
                onDeleteCommentClick = { commentId ->
                    commentIdToDelete = commentId
                },
                onPhotoClick = { url ->
                    scope.launch { sheetState.collapse() }
                    onPhotoClick(url)
                },
                onUserClick = { userId ->
                    scope.launch { sheetState.collapse() }
                    onUserClick(userId)
                },
                onGameClick = { gameInfo ->
                    scope.launch { sheetState.collapse() }
                    onGameClick(gameInfo)
                },
                onCommentTranslateClick = viewModel::translateCommentContent,
                onMoreResumeClick = { gameId ->
                    scope.launch { sheetState.collapse() }
                    onMoreResumeClick(gameId)
                },
                onCommentReplyClick = viewModel::replyToComment,
                onOpenGameResume = { resume, gameId ->
                    scope.launch { sheetState.collapse() }
                    onOpenGameResume(resume, gameId)
                },
                onSend = viewModel::postComment,
                onGallery = { galleryLauncher.launch() },
                onRemove = viewModel::removeImageSelection,
                onDismiss = viewModel::removeReplyUser,
                onLinkSubmit = viewModel::updateLink,
                onClear = { viewModel.removeLink() },
                onLoginRequired = {
                    scope.launch { sheetState.expand() }
                },
                onLinkClick = { linkInfo ->
                    scope.launch { sheetState.collapse() }
                    onLinkClick(linkInfo)
                }
            )
        },
    )
}

/**
 * Lays out the comment sheet without touching a view model: it receives state and callbacks, wraps
 * reply, send, image, reply-cancel and link-add actions in requireLogin, and owns a separate sheet
 * state for the login sheet. Guests can still read, translate, report and open content, since
 * those callbacks pass through unwrapped. The list takes the space between the title and the input
 * bar, and a spinner covers the centre while state.isProgressing is true.
 */
@Composable
fun PostCommentSheetContent(
    state: PostCommentBottomSheetViewState,
    listState: LazyListState,
    onLoadMore: () -> Unit,
    onLoadBefore: () -> Unit,
    onReportCommentClick: (String) -> Unit,
    onHideCommentClick: (String) -> Unit,
    onDeleteCommentClick: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onCommentTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onCommentReplyClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onSend: (String, String?) -> Unit,
    onGallery: () -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
    onLinkSubmit: (String) -> Unit,
    onClear: () -> Unit,
    onLoginRequired: () -> Unit,
    onLinkClick: (LinkInfo) -> Unit
) {
    val context = LocalContext.current
    val commentFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // This sheet state drives only the LoginBottomSheet below; it is separate from the comment
    // sheet's state.
    val sheetState = rememberBottomSheetState()
    val userState = state.userState
    // runs the action for a signed-in user, otherwise shows the login sheet
    val requireLogin: (() -> Unit) -> Unit = remember(userState) {
        { action ->
            if (state.userState.isAnonymousUser) {
                // For a guest the action is dropped, not queued. The caller is told through
                // onLoginRequired and the local login sheet is opened.
                onLoginRequired()
                scope.launch { sheetState.expand() }
            } else {
                // A signed-in user's action runs immediately.
                action()
            }
        }
    }
    Box {
        // The column is 70% of the screen height, e.g. 560dp on an 800dp-tall screen.
        Column(
            modifier = Modifier
                .imePadding()
                .fillMaxWidth()
                .height(LocalConfiguration.current.screenHeightDp.dp * 0.7f)
                .padding(top = 16.dp)
        ) {
            var isInputFocused by remember { mutableStateOf(false) }
            Text(
                text = stringResource(R.string.string_comment),
                color = Color.White,
                modifier = Modifier.padding(start = 20.dp, bottom = 4.dp),
                style = LocalOXOTypography.current.h4
            )
            // weight(1f) makes the list fill whatever height the title and input bar leave.
            PostCommentList(
                modifier = Modifier.weight(1f),
                state = state,
                listState = listState,
                commentFocusRequester = commentFocusRequester,
                onLoadMore = onLoadMore,
                onLoadBefore = onLoadBefore,
                onReportCommentClick = onReportCommentClick,
                onHideCommentClick = onHideCommentClick,
                onDeleteCommentClick = onDeleteCommentClick,
                onPhotoClick = onPhotoClick,
                onUserClick = onUserClick,
                onGameClick = onGameClick,
                onCommentTranslateClick = onCommentTranslateClick,
                onMoreResumeClick = onMoreResumeClick,
                onCommentReplyClick = { commentId ->
                    requireLogin { onCommentReplyClick(commentId) }
                },
                onOpenGameResume = onOpenGameResume,
                onLinkClick = onLinkClick
            )

            // Reply taps request focus on this bar even for guests; onFocusChange then clears that
            // focus and opens the login sheet, so a guest never gets a usable text field.
            InputActionBar(
                modifier = Modifier.onFocusChanged { isInputFocused = it.isFocused },
                attachResult = state.imageResult,
                onSendClick = { content, link ->
                    focusManager.clearFocus()
                    requireLogin { onSend(content, link) }
                },
                onAttachImageClick = { requireLogin { onGallery() } },
                onRemoveImageClick = { requireLogin { onRemove() } },
                focusRequester = commentFocusRequester,
                // A guest's bar takes no text: a tap on it asks for sign-in.
                isEditable = state.userState.isCredentialUser,
                onInputBoxClicked = { requireLogin {} },
                replyUser = state.replyUser,
                linkPreviewState = state.linkPreviewViewState,
                onFocusChange = remember(state.userState) {
                    { focused: Boolean ->
                        if (focused && state.userState.isAnonymousUser) {
                            // Clearing focus here stops the keyboard staying open for a guest
                            // whose bar is not editable.
                            focusManager.clearFocus()
                            scope.launch { sheetState.expand() }
                        }
                    }
                },
                onCancelReply = { requireLogin { onDismiss() } },
                onLinkAddClicked = { link -> requireLogin { onLinkSubmit(link) } },
                onLinkPreviewClose = onClear
            )
        }
        // Drawn after the column inside the Box, so the spinner sits centred on top of the list
        // and input bar.
        if (state.isProgressing) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    // Placed outside the Box and expanded by requireLogin and onFocusChange through the local
    // sheet state.
    LoginBottomSheet(
        sheetState = sheetState,
        subtitle = stringResource(R.string.login_hint_sheet_description)
    )
}

/**
 * Renders state.comments in a lazy column. It asks for the next page near the end and scrolls to
 * the last row whenever the keyboard state changes. Each row's reply tap focuses the shared input
 * field before reporting the comment id.
 */
@Composable
fun PostCommentList(
    modifier: Modifier = Modifier,
    state: PostCommentBottomSheetViewState,
    listState: LazyListState,
    commentFocusRequester: FocusRequester,
    onLoadMore: () -> Unit,
    onLoadBefore: () -> Unit,
    onReportCommentClick: (String) -> Unit,
    onHideCommentClick: (String) -> Unit,
    onDeleteCommentClick: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onCommentTranslateClick: (String) -> Unit,
    onMoreResumeClick: (String) -> Unit,
    onCommentReplyClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit,
    isExpanded: Boolean = false
) {
    // onLoadMore fires when scrolling comes within OnApproachingEnd's threshold of 3 of the list's
    // end.
    listState.OnApproachingEnd(threshold = 3) { onLoadMore() }
    val scope = rememberCoroutineScope()
    val keyboardState by keyboardAsState()
    // Runs on every keyboard state change, open or close, and scrolls to the last row so the
    // newest comments stay in view; with 25 rows that is index 24.
    LaunchedEffect(key1 = keyboardState, block = {
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        if (lastIndex >= 0) {
            // An empty list gives lastIndex -1, which the check above skips, so no scroll is
            // started.
            scope.launch { listState.scrollToItem(lastIndex) }
        }
    })
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp)
    ) {
        items(state.comments) {
            // Every row shares the input bar's focus requester. Reply stays visible because
            // hideReply is false. A null game id from a row reaches onOpenGameResume as an empty
            // string.
            CommentItem(
                comment = it,
                showTranslate = state.isTranslationEnabled,
                hideReply = false,
                commentFocusRequester = commentFocusRequester,
                onReportClick = onReportCommentClick,
                onHideComment = onHideCommentClick,
                onDeleteClick = onDeleteCommentClick,
                onImageClick = onPhotoClick,
                openUserProfile = onUserClick,
                onReplyClick = {
                    // focusing comment input, and show keyboard
                    commentFocusRequester.requestFocus()
                    onCommentReplyClick(it)
                },
                onTranslateClick = onCommentTranslateClick,
                onMoreResumeClick = onMoreResumeClick,
                onOpenGameResume = { resume, gameId -> onOpenGameResume(resume, gameId.orEmpty()) },
                onGameClick = onGameClick,
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Shows a centred error icon above a "no comment yet" line, for a comment list with nothing in it.
 */
@Composable
fun EmptyCommentsPlaceholder(modifier: Modifier = Modifier) {
    // The two padding calls add up: 8dp on the sides and 28dp at top and bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted; the icon is decorative, so
        // it has no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_common_error),
            contentDescription = null,
            modifier = Modifier.width(88.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.no_comment_yet),
            color = lightGrey,
            style = OXOTheme.typography.body3.copy(lineHeight = 1.7.em)
        )
    }
}
