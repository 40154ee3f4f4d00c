/*
 * Builds the Compose UI of a forum post's detail page: the screen, its toolbar, each comment row,
 * the comment composer, and the deleted and banned placeholders. PostDetailRoute collects the view
 * model's state, passes its event queue to postDetailEventHandler and feeds PostDetailScreen,
 * whose callbacks go back into the view model or to the navigator. PostDetailScreen puts
 * account-only actions behind a login sheet. It hands one LazyListState down to PostDetailContent,
 * and the event handler also scrolls that list after a comment is posted. Picked images travel as
 * ImageResult values through viewModel.updateImageResult: a FileSelected result starts the
 * clipper, and InputActionBar previews only a FileClipped one.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.KeyboardState
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.ImageClipperLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.red
import com.syrinia.core.compose.ui.widget.TranslationTextButton
import com.syrinia.core.compose.ui.widget.UserAvatar
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.toReadableString
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.comment.buildUserTagAnnotatedString
import com.syrinia.gamelauncher.ui.link_preview.CompactLinkView
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import androidx.compose.foundation.layout.fillMaxWidth
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import android.widget.Toast
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.ui.textfield.PrefixTransformation
import com.syrinia.core.compose.widget.OXOTextField
import com.syrinia.core_repo.post.comment.ReplyUser
import com.syrinia.gamelauncher.ui.forum.content.LinkInputBottomSheet
import com.syrinia.gamelauncher.ui.link_preview.CompactLinkPreviewView
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.extension.keyboardAsState
import ui.callbacks.PostDetailLazyContent
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.syrinia.core.compose.extension.clearFocusOnTap
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.zj.refreshlayout.SwipeRefreshLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.jakewharton.threetenabp.AndroidThreeTen
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import java.io.File
import androidx.compose.ui.composed
import androidx.compose.ui.unit.DpOffset
import com.syrinia.gamelauncher.ui.user.FollowButton
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.publish.rememberClipperLauncher
import com.syrinia.gamelauncher.ui.publish.rememberGalleryLauncher

/**
 * Suspends until the sheet's collapse finishes and only then calls vipCallback with the profile,
 * so the callback never runs while the sheet is still on screen. If the collapse throws or is
 * cancelled, the callback is skipped.
 */
private suspend fun collapseSheetThenCallback(
    sheetState: BottomSheetState,
    vipCallback: (UserProfile) -> Unit,
    it: UserProfile
) {
    sheetState.collapse()
    vipCallback(it)
}
/**
 * One-line suspend wrappers over the sheet state. Each suspends as long as the call it wraps, so
 * it must run inside a coroutine, such as one from rememberCoroutineScope.
 */
private suspend fun expandSheet(sheetState: BottomSheetState) = sheetState.expand()
private suspend fun peekSheet(sheetState: BottomSheetState) = sheetState.peek()

// Keeps the last item visible while the soft keyboard is open
private fun scrollToBottomWhileKeyboardOpen(
    listState: LazyListState,
    keyboardState: State<KeyboardState>,
    coroutineScope: CoroutineScope
) {
    // The count is read once, before the launch, so the target is the last index at call time:
    // with 12 items the list animates to index 11. An empty list (count 0) or a closed keyboard
    // launches nothing, which keeps the target from becoming -1.
    val totalItemsCount = listState.layoutInfo.totalItemsCount
    if (keyboardState.value == KeyboardState.Opened && totalItemsCount > 0) {
        coroutineScope.launch {
            listState.animateScrollToItem(totalItemsCount - 1)
        }
    }
}

/**
 * Reads the state when it is called, not when it is composed. Only a FileSelected result opens the
 * clipper, with freeShape off, and the clipper's outcome goes back to the view model through
 * updateImageResult. Every other result, null included, falls into the else branch and does
 * nothing, so a later non-FileSelected result does not reopen the clipper.
 */
private fun launchImageClipper(
    imageClipperLauncher: ImageClipperLauncher,
    viewModel: PostDetailViewModel,
    postDetailUiStateWrapper: State<PostDetailUiState>
){
    val uiState = postDetailUiStateWrapper.value
    when (uiState.imageResult) {
        is ImageResult.FileSelected -> {
            imageClipperLauncher.launch(
                file = uiState.imageResult.file,
                freeShape = false,
                onImageResult = viewModel::updateImageResult
            )
        }
        else -> Unit
    }
}

/**
 * Turns each one-shot PostDetailEvent into a toast, a navigation, the delete-dialog flag or a
 * scroll. It is a suspend function because the comment branch waits between steps. It reads the
 * post through the State wrapper, so it sees the newest value at the moment the event is handled
 * rather than the value from when the handler was built.
 */
private suspend fun postDetailEventHandler(
    showDeleteDialog: androidx.compose.runtime.MutableState<Boolean>,
    context: android.content.Context,
    navigator: PostDetailNavigator,
    softwareKeyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    listState: LazyListState,
    postDetailUiStateWrapper: State<PostDetailUiState>,
    event: PostDetailEvent
) {
    when (event) {
        // Only raises the flag. PostDetailRoute shows ConfirmDialog while the flag is true, and
        // viewModel.deletePost runs from that dialog, not from here.
        PostDetailEvent.ConfirmDeletePost  -> showDeleteDialog.value = true
        // This branch, InappropriateContent and OnPostHidden each show a toast and then call
        // navigator.navigateUp. Every other branch shows a toast or sets state and stays on the
        // page.
        PostDetailEvent.DeletePostSuccess  -> { context.toast(R.string.string_delete_success); navigator.navigateUp() }
        PostDetailEvent.DeletePostFailed   -> context.toast(R.string.hint_network_error)
        PostDetailEvent.EmptyComment       -> context.toast(R.string.post_comment_empty_hint)
        PostDetailEvent.OnUserCommented -> {
            val post = postDetailUiStateWrapper.value.post
            if (post != null) {
                // A post without game info is still logged, with a fixed placeholder id. When the
                // post itself is null no analytics call is made, but the toast, keyboard hide and
                // scroll below still run.
                val gameId = post.gameInfo?.gameId ?: "EMPTY_GAME_ID"
                Analytics.logCommented(gameId, post.postEntity.id)
            }
            context.toast(R.string.publish_success)
            // The keyboard is hidden first and the scroll comes after a 200 ms pause. scrollToItem
            // then targets the last index the list reports at that moment, so with 30 items it
            // jumps to index 29.
            softwareKeyboardController?.hide()
            kotlinx.coroutines.delay(200)
            listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
        }
        PostDetailEvent.CommentCursorNotFound -> context.toast(R.string.comment_cursor_not_found)
        PostDetailEvent.OnFollowActionFailed  -> context.toast(R.string.hint_network_error)
        PostDetailEvent.InappropriateLink     -> context.toast(R.string.inappropriate_link)
        PostDetailEvent.InappropriateContent  -> { context.toast(R.string.inappropriate_content); navigator.navigateUp() }
        PostDetailEvent.PostCommentFailed     -> context.toast(R.string.hint_network_error)
        PostDetailEvent.OnPostHidden          -> { context.toast(R.string.post_hidden); navigator.navigateUp() }
    }
}

// Draws a single forum comment: author, text, photo, link preview, reply/translate
// actions and its menu; tapping an author opens the profile bottom sheet.
@Composable
fun CommentItem(
    comment: Comment,
    showTranslate: Boolean,
    hideReply: Boolean,
    commentFocusRequester: FocusRequester,
    onDeleteClick: (String) -> Unit,
    onReportClick: (String) -> Unit,
    onHideComment: (String) -> Unit,
    openUserProfile: (userId: String) -> Unit,
    onTranslateClick: (commentId: String) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    modifier: Modifier = Modifier,
    onMoreResumeClick: (userId: String) -> Unit,
    onReplyClick: (String) -> Unit,
    onOpenGameResume: (GameResumeUiModel, String?) -> Unit,
    onImageClick: (String) -> Unit = {},
    onLinkClick: (LinkInfo) -> Unit = {},
) {
    // Each comment row owns its own coroutine scope, profile sheet state and opened user id, so
    // rows never share one profile sheet.
    val scope = rememberCoroutineScope()
    val userBottomSheetState = rememberBottomSheetState()
    var openedUserId by remember {
        mutableStateOf<String?>(null)
    }

    // Remembered against the scope and sheet state, so avatar, name and user-tag taps all share
    // one lambda. It stores the user id before launching expand, so the sheet at the end of this
    // function is composed for that user when it opens.
    val onAvatarClick: (String) -> Unit = remember(scope, userBottomSheetState) {
        { userId ->
            openedUserId = userId
            scope.launch {
                userBottomSheetState.expand()
            }
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A banned comment swaps the avatar for a plain error icon and the name for the banned
            // title. It drops every click on the author, hides the menu and replaces the body with
            // a placeholder text.
            if (comment.isBanned) {
                Icon(
                    painterResource(id = R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(deepGray)
                        .padding(5.dp)
                        .size(14.dp),
                    tint = lightGrey,
                )
            } else {
                UserAvatar(
                    comment.userAvatarUrl,
                    size = 32.dp,
                    isVip = comment.isUserPremium,
                    isOfficial = comment.isUserOfficial,
                    onClick = { onAvatarClick(comment.userId) },
                )
            }
            Spacer(Modifier.width(10.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = if (comment.isBanned) stringResource(id = R.string.banned_content_title) else comment.userName,
                    modifier = Modifier.conditional(!comment.isBanned) {
                        clickable { onAvatarClick(comment.userId) }
                    },
                    style = OXOTheme.typography.body3.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(Modifier.height(6.dp))
                // createdAt is formatted through toReadableString with the composition's context.
                Text(
                    text = comment.createdAt.toReadableString(LocalContext.current),
                    style = OXOTheme.typography.body4.copy(color = lightGrey),
                )
            }

            Spacer(Modifier.width(12.dp))

            if (comment.isBanned.not()) {
                Box(contentAlignment = Alignment.TopStart) {
                    // Menu visibility is local to this row's Box, so opening one comment's menu
                    // leaves the others closed. Every menu action sets it back to false after
                    // calling out.
                    val menuExpanded = remember {
                        mutableStateOf(false)
                    }
                    // indication null removes the ripple, and the MutableInteractionSource is
                    // remembered so the same one is reused across recompositions.
                    Icon(
                        painterResource(id = R.drawable.ic_menu),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                menuExpanded.value = true
                            },
                        tint = Color.White,
                    )

                    OXODropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                    ) {
                        // The comment's owner gets only Delete; anyone else gets Report and Hide.
                        // Each item passes comment.id to its callback and then closes the menu.
                        if (comment.isCommentOwner) {
                            // Keyed on the callback and the comment, so when this row is given a
                            // different comment the lambda is rebuilt and never passes a stale id.
                            val onDelete = remember(onDeleteClick, comment) {
                                {
                                    onDeleteClick(comment.id)
                                    menuExpanded.value = false
                                }
                            }
                            DropdownMenuItem(
                                onClick = onDelete,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.cd_delete_comment),
                                    style = OXOTheme.typography.body3.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        color = red,
                                    ),
                                )
                            }
                        } else {
                            val onReport = remember(onReportClick, comment) {
                                {
                                    onReportClick(comment.id)
                                    menuExpanded.value = false
                                }
                            }
                            DropdownMenuItem(
                                onClick = onReport,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.cd_report_post),
                                    style = OXOTheme.typography.body3.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        color = red,
                                    ),
                                )
                            }
                            val onHide = remember(onHideComment, comment) {
                                {
                                    onHideComment(comment.id)
                                    menuExpanded.value = false
                                }
                            }
                            DropdownMenuItem(
                                onClick = onHide,
                            ) {
                                Text(
                                    text = stringResource(id = R.string.hide_comment),
                                    style = OXOTheme.typography.body3.copy(
                                        fontWeight = FontWeight.SemiBold,
                                        color = red,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
        if (comment.isBanned) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.comment_banned_placeholder),
                color = lightGrey,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2,
            )
        } else {
            // The text block is drawn when there is visible content or a reply target. A reply
            // with blank content therefore still shows whatever buildUserTagAnnotatedString
            // produces for it.
            if (comment.content.isNotBlank() || comment.replyUser != null) {
                Spacer(Modifier.height(8.dp))
                SelectionContainer {
                    // The same annotated string is used for display and for the tap lookup below,
                    // so the offsets the click reports line up with its annotations. A tap outside
                    // any annotation finds nothing and does nothing.
                    val userTagText = comment.buildUserTagAnnotatedString()
                    ClickableText(
                        text = userTagText,
                        style = OXOTheme.typography.body2.copy(
                            color = Color.White,
                            lineHeight = 1.4.em,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        onClick = { offset ->
                            // A tapped user tag opens that user's profile sheet
                            userTagText.getStringAnnotations(start = offset, end = offset)
                                .firstOrNull()
                                ?.let { onAvatarClick(it.item) }
                        },
                    )
                }
            }
            comment.photoUrl?.let { photoUrl ->
                Spacer(Modifier.height(16.dp))
                // The request is built from comment.photoUrl with crossfade on. ContentScale.Fit
                // keeps the image's aspect ratio, its height is capped at 233 dp, and a tap passes
                // the same URL to onImageClick without a ripple.
                val request = ImageRequest.Builder(context = LocalContext.current)
                    .data(comment.photoUrl)
                    .crossfade(true)
                    .build()

                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .heightIn(max = 233.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onImageClick(photoUrl) },
                    contentScale = ContentScale.Fit,
                )
            }
            // The link preview follows the photo, and both render when a comment carries both.
            comment.linkInfo?.let { linkInfo ->
                Spacer(Modifier.height(16.dp))
                CompactLinkView(linkInfo = linkInfo, onLinkClick = onLinkClick)
            }
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // hideReply removes only the Reply button; the translate button has its own
                // conditions.
                if (hideReply.not()) {
                    // Focus is requested before onReplyClick, so whatever node
                    // commentFocusRequester is attached to takes focus before the reply target is
                    // set. requestFocus throws IllegalStateException when the requester is
                    // attached to no focusable node, so the caller must attach it somewhere on
                    // screen.
                    val onReply = remember(comment, commentFocusRequester, onReplyClick) {
                        {
                            commentFocusRequester.requestFocus()
                            onReplyClick(comment.id)
                        }
                    }
                    ReplyTextButton(onClick = onReply)
                }
                // Translate is offered only for non-blank text and only when showTranslate is set.
                // The button's look follows comment.translateResult.translateState, and a tap
                // passes only the comment id.
                if (comment.content.isNotBlank() && showTranslate) {
                    val translateState = comment.translateResult.translateState
                    val onTranslate = remember(comment, onTranslateClick) {
                        { onTranslateClick(comment.id) }
                    }
                    TranslationTextButton(
                        translateState = translateState,
                        onClick = onTranslate,
                    )
                }
            }
        }
    }

    // The sheet sits outside the Column and appears only after a tap. openedUserId is never reset
    // to null here, so once shown the sheet stays composed and just collapses.
    openedUserId?.let {
        UserProfileBottomSheet(
            it,
            sheetState = userBottomSheetState,
            onGameClick = onGameClick,
            onUserInfoClick = openUserProfile,
            onMoreResumeClick = onMoreResumeClick,
            onOpenGameResume = onOpenGameResume,
        )
    }
}

// Endlessly looping loading animation shown while the comment list loads.
@Composable
fun CommentListLoadingEffect() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(20.dp),
        Alignment.Center
    ) {
        // The Lottie file loads asynchronously. compositionState.value is null until it has
        // loaded, and LottieAnimation draws nothing meanwhile; after that, the progress state
        // loops the animation without end.
        val compositionState = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.content_loading)
        )
        val progressState = animateLottieCompositionAsState(
            compositionState.value,
            iterations = LottieConstants.IterateForever
        )
        // Progress is passed as a lambda, so it is read when each frame is drawn instead of
        // forcing this Box to recompose on every frame.
        LottieAnimation(
            composition = compositionState.value,
            progress = { progressState.progress },
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * 将输入行为界面封装在一个独立的组件中
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun InputActionBar(
    modifier: Modifier = Modifier,
    hideAttachActions: Boolean = false,
    attachResult: ImageResult? = null,
    onSendClick: (String, String) -> Unit,
    onAttachImageClick: () -> Unit = {},
    onRemoveImageClick: () -> Unit = {},
    available: Boolean = true,
    focusRequester: FocusRequester? = null,

    /**
     * 为true时充当输入框展示，为false时充当按钮展示
     */
    isEditable: Boolean = false,
    replyUser: ReplyUser? = null,
    linkPreviewState: LinkPreviewViewState? = null,
    onFocusChange: (Boolean) -> Unit = {},
    onInputBoxClicked: () -> Unit = {},
    onCancelReply: () -> Unit = {},
    onLinkAddClicked: ((String) -> Unit)? = null,
    onLinkPreviewClose: (() -> Unit)? = null
) {
    // One bottom sheet state drives the link input sheet at the end, and the permission state is
    // handed to ImageActionButtons. When the system permission request returns, onAttachImageClick
    // runs.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val linkInputState = rememberBottomSheetState()
    val requestMediaPermission = rememberMultiplePermissionsState(
        PermissionHelper.getImageReadWritePermissions()
    ) {
        onAttachImageClick()
    }

    // 输入框
    var inputText by remember { mutableStateOf("") }

    // attachResultState copies attachResult except for Cancel. Example: FileClipped followed by
    // Cancel keeps the preview, while a later null or FileSelected replaces the state and hides
    // the preview, because only FileClipped shows one.
    var attachResultState by remember {
        mutableStateOf<ImageResult?>(null)
    }
    LaunchedEffect(attachResult) {
        // 取消选择时保留之前的结果
        if (attachResult != ImageResult.Cancel) {
            attachResultState = attachResult
        }
    }

    // Result state
    val showImagePreview = (attachResultState is ImageResult.FileClipped)

    // A link preview counts as present whenever the caller passes a non-null state, whatever that
    // state holds.
    val alreadyHasLinkPreview = linkPreviewState != null

    // IntrinsicSize.Min sizes the Surface to its content, so the maintenance overlay's fillMaxSize
    // below covers exactly the bar and not the whole screen.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        color = deepBlack
    ) {
        // The focus requester is attached only when one is given, and the !! is reached only under
        // that condition. Focus changes on this column are reported through onFocusChange.
        Column(
            modifier = Modifier
                .conditional(focusRequester != null) { this.focusRequester(focusRequester!!) }
                .onFocusChanged { onFocusChange(it.isFocused) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The cast holds because showImagePreview is true only for FileClipped. The close icon
            // calls onRemoveImageClick, and the parent's next result reaches attachResultState
            // through the effect above.
            when (showImagePreview) {
                true -> {
                    // Display preview
                    ImageResultPreview(
                        (attachResultState as ImageResult.FileClipped).file,
                        onRemoveImageClick
                    )
                }
                else -> {
                    // Ignore
                }
            }

            when (alreadyHasLinkPreview) {
                // 展示链接预览
                true -> {
                    CompactLinkPreviewView(
                        linkPreviewState,
                        Modifier.padding(20.dp, 16.dp, 20.dp, 6.dp),
                        onLinkPreviewClose
                    )
                }
                else -> {
                    // Ignore
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!hideAttachActions) {
                    // hasImage and linkEnabled tell ImageActionButtons which attachment is
                    // present, and the link icon appears only when a link callback exists. Each
                    // pick checks the other attachment: with an image clipped, Insert Link only
                    // shows a toast and the link sheet stays closed.
                    ImageActionButtons(
                        hasImage = showImagePreview,
                        linkEnabled = alreadyHasLinkPreview,
                        imagePermissionState = requestMediaPermission,
                        showLinkIcon = onLinkAddClicked != null,
                        onPickImage = {
                            // 图片与链接不能同时添加
                            if (alreadyHasLinkPreview) {
                                Toast.makeText(context, R.string.only_one_attachment_allowed, Toast.LENGTH_SHORT).show()
                            } else {
                                onAttachImageClick()
                            }
                        },
                        onInsertLink = {
                            if (showImagePreview) {
                                Toast.makeText(context, R.string.only_one_attachment_allowed, Toast.LENGTH_SHORT).show()
                            } else {
                                coroutineScope.launch { linkInputState.expand() }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // The field is enabled only when isEditable is set; otherwise it is shown disabled
                // and its clickable reports taps through onInputBoxClicked. It takes at most six
                // lines.
                OXOTextField(
                    value = inputText,
                    onValueChange = { inputText = it },
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = onInputBoxClicked)
                        .onPreviewKeyEvent {
                            // Backspace on an empty box drops the reply target. The "@name "
                            // prefix is only drawn by the visual transformation and is never part
                            // of inputText, so the box can look filled while inputText is empty.
                            // Only KeyDown is matched, before the field handles it, so a press that
                            // deletes the last character does not also cancel. Returning true
                            // consumes the event.
                            if (it.key == Key.Backspace
                                && inputText.isEmpty()
                                && it.type == KeyEventType.KeyDown
                            ) {
                                onCancelReply()
                                true
                            } else {
                                false
                            }
                        },
                    placeholder = stringResource(id = R.string.string_post_hint),
                    singleLine = false,
                    enabled = isEditable,
                    textStyle = OXOTheme.typography.body2.copy(
                        color = Color.White,
                        lineHeight = 1.6.em
                    ),
                    backgroundColor = oxoBlack,
                    visualTransformation = if (replyUser != null)
                        PrefixTransformation(
                            "@" + replyUser.displayName + " ",
                            SpanStyle(color = blue, fontWeight = FontWeight.SemiBold)
                        )
                    else VisualTransformation.None,
                    maxLines = 6,
                    showLabel = replyUser == null
                )

                Spacer(modifier = Modifier.width(14.dp))

                // 发送按钮（右面）
                Icon(
                    painter = painterResource(R.drawable.send),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // 发送评论
                            onSendClick(inputText, replyUser?.displayName.orEmpty())
                            // The box is cleared straight after the callback, before any outcome
                            // is known. When no reply target is set, the reply name is sent as an
                            // empty string.
                            inputText = ""
                        }
                        .padding(10.dp)
                        .size(20.dp),
                    tint = Color.White
                )
            }
        }

        // When the function is unavailable, an 80% black layer covers the bar. Its empty
        // noRippleClickable takes the taps, so the field and buttons beneath receive none.
        if (!available) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(0.8f))
                    .noRippleClickable { },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.function_in_maintenance),
                    lineHeight = 1.4.em,
                    style = OXOTheme.typography.cta.copy(color = Color.White)
                )
            }
        }
    }

    // The link sheet is composed only when a link callback exists, which matches showLinkIcon. It
    // opens through linkInputState.expand, called from onInsertLink.
    if (onLinkAddClicked != null) {
        LinkInputBottomSheet(
            linkInputState,
            onLinkAddClicked
        )
    }
}

/**
 * Only draws the label; the caller's modifier must add any click handling.
 */
@Composable
fun LoadBeforeTextButton(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.load_before),
        modifier = modifier,
        style = OXOTheme.typography.body3.copy(
            color = secondaryBlue, fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun PostDetailContent(
    state: PostDetailUiState,
    listState: LazyListState,
    forceFullHeight: Boolean,
    commentFocusRequester: FocusRequester,
    onCommentClick: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onLoadBefore: () -> Unit = {},
    onLikeClick: () -> Unit = {},
    onTranslateClick: () -> Unit = {},
    onImageClick: (String) -> Unit = {},
    onUserClick: (String) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onDeleteComment: (String) -> Unit = {},
    onReportComment: (String) -> Unit = {},
    onHideComment: (String) -> Unit = {},
    onTranslateComment: (String) -> Unit = {},
    onReplyClick: (String) -> Unit = {},
    onMoreResumeClick: (String) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    onLinkClick: (LinkInfo) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // True only when the list is at its very top and its last item is also fully inside the
    // viewport, that is, when everything fits. Example: three 300 px items at offsets 0, 300 and
    // 600 in a 1000 px viewport give true and hide the back-to-top button; scrolling until item 2
    // is first gives false. derivedStateOf makes readers recompose only when the Boolean flips,
    // not on every scroll pixel.
    val isAtBottom = remember {
        derivedStateOf {
            val firstIndex = listState.firstVisibleItemIndex
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            if (firstIndex == 0) {
                val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
                // The first item still counts while any part of it is on screen: offset -50 with
                // size 120 ends at 70, which is past a viewport start of 0.
                val firstItemVisible =
                    firstItem != null && (firstItem.offset + firstItem.size) > layoutInfo.viewportStartOffset
                val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
                // Requires the real last index, with its bottom edge at or above the viewport end.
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
    
    // Keyed on the keyboard state, so the effect runs on every open or close but scrolls only on
    // opening. The target is totalItemsCount, one past the last index: 20 for a list of 20 items.
    LaunchedEffect(isKeyboardOpen) {
        // Keep the end of the list in view while the keyboard is shown
        if (keyboardState.value == KeyboardState.Opened) {
            coroutineScope.launch {
                listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
            }
        }
    }

    // Jumps once to the requested comment after 100 ms. The effect is keyed on Unit, so a later
    // change of the index, while this branch stays composed, does not jump again.
    val initialCommentIndex = state.initialCommentIndex
    if (initialCommentIndex != null) {
        LaunchedEffect(key1 = Unit) {
            kotlinx.coroutines.delay(100)
            listState.scrollToItem(initialCommentIndex)
        }
    }

    // A color animatable starting at oxoBlack, handed to PostDetailLazyContent as alphaAnim. The
    // effect below flashes it to deepGray and back.
    val alphaAnim = remember { Animatable(oxoBlack) }
    val triggerAnim = remember { mutableStateOf(false) }

    // Turns true once the first visible item is one before the target or later: for index 5, it
    // turns true when item 4 or a later item is first.
    val shouldAnimateComment = remember {
        derivedStateOf {
            val firstVisible = listState.firstVisibleItemIndex
            val targetIndex = state.initialCommentIndex
            targetIndex != null && firstVisible >= targetIndex - 1
        }
    }

    // The flash runs 150 ms to deepGray, holds 500 ms, then runs 2500 ms back to oxoBlack, after
    // which triggerAnim stops it from running again. If shouldAnimateComment turns false midway,
    // the effect leaves composition and is cancelled while triggerAnim is still false, so the
    // flash can start over later.
    if (shouldAnimateComment.value && !triggerAnim.value) {
        LaunchedEffect(Unit) {
            alphaAnim.animateTo(deepGray, animationSpec = tween(durationMillis = 150))
            kotlinx.coroutines.delay(500)
            alphaAnim.animateTo(oxoBlack, animationSpec = tween(durationMillis = 2500))
            triggerAnim.value = true
        }
    }

    // The remembered wrapper keeps the callback given to OnApproachingEnd the same object until
    // onLoadMore itself changes. The threshold of 3 is passed straight through.
    val onLoadMoreStable = remember(onLoadMore) { { onLoadMore() } }
    listState.OnApproachingEnd(threshold = 3, callback = onLoadMoreStable)

    // Providing null turns off the overscroll effect for the list inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Created here and passed to PostDetailLazyContent, which can set it. It also feeds the
        // conditional on the Box's height.
        val isCommentFocused = remember { mutableStateOf(false) }

        // The Box leaves 64 dp free at the bottom, and the list adds 44 dp of content padding
        // below its last item.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .conditional(forceFullHeight || isCommentFocused.value) { fillMaxSize() }
                .padding(bottom = 64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Items come from PostDetailLazyContent. Its game-resume callback may supply a null
            // user id, which becomes an empty string for onOpenGameResume.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(bottom = 44.dp),
                reverseLayout = false,
                content = PostDetailLazyContent(
                    state,
                    isCommentFocused,
                    alphaAnim,
                    commentFocusRequester,
                    onCommentClick = onCommentClick,
                    onLikeClick = onLikeClick,
                    onImageClick = onImageClick,
                    onVideoClick = onVideoClick,
                    onLoadBefore = onLoadBefore,
                    onGameClick = onGameClick,
                    onTranslateClick = onTranslateClick,
                    onLinkClick = onLinkClick,
                    onDeleteComment = onDeleteComment,
                    onReportComment = onReportComment,
                    onHideComment = onHideComment,
                    onUserClick = onUserClick,
                    onTranslateComment = onTranslateComment,
                    onMoreResumeClick = onMoreResumeClick,
                    onReplyClick = onReplyClick,
                    onOpenGameResume = { model, userId -> onOpenGameResume(model, userId.orEmpty()) }
                )
            )

            // Shown whenever isAtBottom is false, including at the top of a list longer than the
            // screen. A tap animates the list to item 0.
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

@Composable
fun PostDetailScreen(
    state: PostDetailUiState,
    listState: LazyListState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onShare: () -> Unit = {},
    onReport: () -> Unit = {},
    onLike: () -> Unit = {},
    onFollow: () -> Unit = {},
    onMentionSubmit: (userId: String, username: String) -> Unit = { _, _ -> },
    onReply: () -> Unit = {},
    onEdit: () -> Unit = {},
    onImageClick: (String) -> Unit = {},
    onUserClick: (userId: String) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onRetry: (reason: String) -> Unit = {},
    onLoadMore: (reason: String) -> Unit = {},
    onVoteChange: () -> Unit = {},
    onSortChange: () -> Unit = {},
    onGameSelect: (GameInfo) -> Unit = {},
    onDeleteComment: (commentId: String) -> Unit = {},
    onUserProfileClick: (userProfile: UserProfile) -> Unit = {},
    onDismiss: () -> Unit = {},
    onCommentSubmit: (String) -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onTagClick: (String) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onResumeClick: (GameResumeUiModel, source: String) -> Unit = { _, _ -> },
    onEmojiClick: () -> Unit = {},
    onMentionInput: (triggerChar: String) -> Unit = {},
    onCloseSheet: () -> Unit = {},
    onLinkPreviewClick: (LinkInfo) -> Unit = {},
    onDeletePost: () -> Unit = {},
    onHidePost: () -> Unit = {},
    onTranslatePost: () -> Unit = {},
    onReportComment: (commentId: String) -> Unit = {},
    onHideComment: (commentId: String) -> Unit = {},
    onTranslateComment: (commentId: String) -> Unit = {},
    onReplyComment: (commentId: String) -> Unit = {},
    onMoreResumeClick: (userId: String) -> Unit = {},
    onCancelReply: () -> Unit = {},
    onAttachImage: () -> Unit = {},
    onRemoveImage: () -> Unit = {},
) {
    // One focus requester, keyboard controller, focus manager and coroutine scope are created here
    // and handed to the content, so the content and this screen act on the same focus and sheets.
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // friendDeleteSheetState drives FriendDeleteConfirmSheet and sheetState drives
    // LoginBottomSheet. Both are declared here so the toolbar and the login gate can open them.
    val friendDeleteSheetState = rememberBottomSheetState()
    val sheetState = rememberBottomSheetState()
    val userState = state.userState

    // 需要登录的操作：未登录时弹出登录弹窗
    val requireLogin: (() -> Unit) -> Unit = remember(userState) {
        { action ->
            if (state.userState.isCredentialUser) {
                // The gate is rebuilt only when userState changes, and a credential user's action
                // runs at once.
                action()
            } else {
                // Anyone else gets the login sheet instead, and the action is dropped, not queued
                // to run after login.
                coroutineScope.launch { sheetState.expand() }
            }
        }
    }

    Scaffold(
        topBar = {
            PostDetailToolbar(
                state.post?.userProfile,
                state.post?.gameInfo?.gameId,
                state.isPostOwner,
                Modifier.clearFocusOnTap(),
                onBackClick = onBack,
                onEditPost = { requireLogin(onDeletePost) },
                onDeletePost = onUserClick,
                onReportPost = { requireLogin(onReport) },
                onSharePost = { requireLogin(onHidePost) },
                onFollowUser = { requireLogin(onFollow) },
                onProfileClick = { requireLogin { coroutineScope.launch { friendDeleteSheetState.expand() } } },
                onGameClick = onGameSelect,
                onDeletePostToolbar = onImageClick
            )
        }
    ) { ctx ->
        SwipeRefreshLayout(
            state.isRefreshing,
            onRefresh,
            dragMultiplier = 1.5f,
            indicator = { refreshState -> RefreshingHeader(isRefreshing = refreshState.isRefreshing) }
        ) {
            // The content gets the Scaffold padding plus the same login gate, sheet state, scope
            // and focus requester. Its account-only actions therefore open the same login sheet as
            // the toolbar's.
            PostDetailScreenContent(
                contentPadding = ctx,
                uiState = state,
                listState = listState,
                focusRequester = focusRequester,
                keyboardController = keyboardController,
                requireLogin = requireLogin,
                context = context,
                focusManager = focusManager,
                sheetState = sheetState,
                scope = coroutineScope,
                onLike = onLike,
                onTranslatePost = onTranslatePost,
                onImageClick = onImageClick,
                onUserClick = onUserClick,
                onVideoClick = onVideoClick,
                onRetry = onRetry,
                onLoadMore = onLoadMore,
                onGameSelect = onGameSelect,
                onDeleteComment = onDeleteComment,
                onReportComment = onReportComment,
                onHideComment = onHideComment,
                onTranslateComment = onTranslateComment,
                onReplyComment = onReplyComment,
                onMoreResumeClick = onMoreResumeClick,
                onCommentSubmit = onCommentSubmit,
                onCancelReply = onCancelReply,
                onAttachImage = onAttachImage,
                onRemoveImage = onRemoveImage,
                onLinkClick = onLinkClick,
                onResumeClick = onResumeClick,
                onCloseSheet = onCloseSheet,
                onLinkPreviewClick = onLinkPreviewClick
            )
        }
    }

    // 登录弹窗
    LoginBottomSheet(
        sheetState,
        stringResource(R.string.login_hint_sheet_description)
    )

    // 删除好友弹窗
    state.post?.userProfile?.let { profile ->
        FriendDeleteConfirmSheet(
            friendDeleteSheetState,
            profile,
            { userProfile ->
                coroutineScope.launch { friendDeleteSheetState.collapse() }
                // collapse is launched, not awaited, so onUserProfileClick runs while the sheet is
                // still closing.
                onUserProfileClick(userProfile)
            }
        )
    }
}

/**
 * The post detail page as the fragment shows it: the view model's state and events drive
 * PostDetailScreen, its actions go to the view model, and navigation goes to [navigator].
 */
@Composable
fun PostDetailRoute(viewModel: PostDetailViewModel, navigator: PostDetailNavigator) {
    // collectAsState gives a State object. The lambdas below read uiStateWrapper.value when they
    // run, so they use the latest state, while state holds the value of this composition.
    val uiStateWrapper = viewModel.state.collectAsState()
    val state = uiStateWrapper.value
    // The list state is created here so the event handler and the content scroll the same list.
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // showDeleteDialog is shared by the event handler, the toolbar's delete action and the dialog
    // below.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The comment id being reported, or null for the post itself, while the reason dialog shows.
    var reportedCommentId by remember { mutableStateOf<String?>(null) }
    // isReportShown alone decides whether ReportDialog is composed. Both report paths set the id
    // before raising it.
    var isReportShown by remember { mutableStateOf(false) }
    // Each event from viewModel.eventQueue is passed to postDetailEventHandler, which may suspend,
    // for example through the post-comment delay.
    EventHandler(viewModel.eventQueue) { event ->
        postDetailEventHandler(showDeleteDialog, context, navigator, keyboardController, listState, uiStateWrapper, event)
    }
    // A picked image goes to the clipper first; only the clipped file is sent with a comment.
    val imageClipperLauncher = rememberClipperLauncher(onImageResult = viewModel::updateImageResult)
    // The gallery and the clipper both report through the same updateImageResult, so both steps
    // land in state.imageResult.
    val imageGalleryLauncher = rememberGalleryLauncher(onImageResult = viewModel::updateImageResult)
    // Runs for each new imageResult. launchImageClipper reads the wrapper and opens the clipper
    // only for FileSelected.
    LaunchedEffect(state.imageResult) {
        launchImageClipper(imageClipperLauncher, viewModel, uiStateWrapper)
    }

    // onReport and onReportComment share one dialog, clearing or setting reportedCommentId first.
    // onReplyComment finds the comment in the current list and replies to its author, and does
    // nothing if the id is no longer there. onCommentSubmit sends the current reply user's id, or
    // null without one. onFollow toggles only when the post and its author are loaded.
    PostDetailScreen(
        state = state,
        listState = listState,
        onBack = NavigateUpFunction(navigator),
        onRefresh = { viewModel.refreshPost() },
        onReport = {
            reportedCommentId = null
            isReportShown = true
        },
        onLike = LikePostReference(viewModel),
        onFollow = { uiStateWrapper.value.post?.userProfile?.uid?.let(viewModel::toggleFollowUser) },
        onImageClick = OpenPhotoPreviewFunction(navigator),
        onUserClick = OpenUserProfileFunction(navigator),
        onVideoClick = OpenYtPlayerFunction(navigator),
        onRetry = { LoadPreviousCommentReference(viewModel)() },
        onLoadMore = { LoadMoreCommentReference(viewModel)() },
        onGameSelect = { game -> navigator.openGameProfile(game.gameId, game.name, game.platform) },
        onDeleteComment = { commentId -> viewModel.deleteComment(commentId) },
        onUserProfileClick = DeleteFriendFunction(viewModel),
        onCommentSubmit = { text -> PostCommentReference(viewModel)(text, uiStateWrapper.value.replyUser?.id) },
        onLinkClick = { link -> viewModel.updateLink(link) },
        onResumeClick = navigator::openGameResume,
        onCloseSheet = { viewModel.removeLink() },
        onLinkPreviewClick = OpenLinkReference(navigator),
        onDeletePost = { showDeleteDialog.value = true },
        onHidePost = { viewModel.hidePost() },
        onTranslatePost = { viewModel.translatePostContent() },
        onReportComment = { commentId ->
            reportedCommentId = commentId
            isReportShown = true
        },
        onHideComment = HideCommentFunction(viewModel),
        onTranslateComment = { commentId -> viewModel.translateCommentContent(commentId) },
        onReplyComment = { commentId ->
            // A reply goes to the comment's author.
            uiStateWrapper.value.comments.firstOrNull { it.id == commentId }
                ?.let { viewModel.replyToComment(it.userId) }
        },
        onMoreResumeClick = OpenGameResumeListFunction(navigator),
        onCancelReply = { viewModel.removeReplyUser() },
        onAttachImage = LaunchImageGalleryFunction(imageGalleryLauncher),
        onRemoveImage = { viewModel.removeImageSelection() },
    )

    // The dialog shows while the flag is set. onPrimaryClick clears the flag before calling
    // deletePost, and onCancel only clears it.
    if (showDeleteDialog.value) {
        ConfirmDialog(
            content = stringResource(R.string.string_delete_post_check),
            confirmText = stringResource(R.string.string_cancel),
            cancelText = stringResource(R.string.string_delete),
            onCancel = { showDeleteDialog.value = false },
            onPrimaryClick = {
                showDeleteDialog.value = false
                viewModel.deletePost()
            }
        )
    }
    // The dialog closes before the report is sent. With reportedCommentId "c1", the reason goes to
    // reportComment("c1", reason); with null, it goes to reportPost(reason).
    if (isReportShown) {
        ReportDialog(
            onReasonSelected = { reason ->
                isReportShown = false
                reportedCommentId?.let { viewModel.reportComment(it, reason) } ?: viewModel.reportPost(reason)
            },
            onCancel = { isReportShown = false }
        )
    }
}

/**
 * A BoxScope extension, so that align can pin it to the bottom centre of the list's Box. The 10 dp
 * bottom padding sits outside the white background, and clickable comes before the inner padding,
 * so the whole padded pill takes taps, not just the text.
 */
@Composable
internal fun BoxScope.BackToTopButton(onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .background(Color.White, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .align(Alignment.BottomCenter),
        text = stringResource(id = R.string.string_back_to_top),
        style = OXOTheme.typography.body3.copy(color = Color.Black)
    )
}

/**
 * Full-page placeholder for a banned post; the app bar's back action and the button both call
 * onBackClick.
 */
@Composable
fun BannedContent(
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            CommonAppBar(onNavigationClick = onBackClick)
        }
    ) {
        // The 60 dp bottom padding lifts the centred column above the middle, and the Scaffold's
        // padding keeps it clear of the app bar.
        Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp)
                .padding(it),
            Alignment.TopStart
        ) {
            // widthIn caps the column at 300 dp, so the centred description wraps within that
            // width.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .widthIn(max = 300.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(
                    painterResource(R.drawable.ic_banned),
                    contentDescription = null,
                    modifier = Modifier.size(60.dp)
                )
                Text(
                    stringResource(R.string.banned_content_title),
                    color = lightGrey,
                    style = OXOTheme.typography.body2,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em
                )
                Text(
                    stringResource(R.string.banned_post_description),
                    color = lightGrey,
                    style = OXOTheme.typography.body3,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em
                )
                TextButton(
                    onClick = onBackClick,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = blue,
                    )
                ) {

                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewPostDetailScreen() {
    // ThreeTen's time-zone data is initialised from the preview's context, since the ThreeTen date
    // classes need it before first use.
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
    }
}

// Screen code for post details: the screen shown when a post has been deleted,
// and the preview of a picked image with a close button.

@Composable
fun PostDeletedScreen(onBack: () -> Unit) {
    // Shown in place of the detail page for a deleted post; the app bar's back action and the text
    // button both call onBack.
    Scaffold(
        topBar = { CommonAppBar(onNavigationClick = onBack) },
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 60.dp)
                .padding(paddings),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The error image is drawn in an 80 by 40 dp box with Crop, so it fills that box
                // and is trimmed at the edges when its aspect ratio differs.
                Image(
                    painter = painterResource(id = R.drawable.ic_common_error),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp, 40.dp),
                    contentScale = ContentScale.Crop
                )

                Text(
                    text = stringResource(id = R.string.post_deleted),
                    style = OXOTheme.typography.body2,
                    color = lightGrey,
                    lineHeight = 1.4.em,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                TextButton(
                    onClick = onBack,
                    content = { Text(stringResource(id = R.string.back)) },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = blue
                    ),
                )
            }
        }
    }
}

/**
 * Thumbnail of the attached file with a close icon in its top-right corner. onBack is the remove
 * action here, since InputActionBar passes onRemoveImageClick.
 */
@Composable
fun ImageResultPreview(file: File, onBack: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 22.dp, end = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            val density = LocalDensity.current
            // The local file is loaded through Coil and cropped to a 100 dp square.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(file)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                alignment = Alignment.BottomStart,
                contentScale = ContentScale.Crop
            )
            // The offset lambda runs at placement time and turns 10 dp into pixels, for example 30
            // px at density 3. That pushes the icon partly past the thumbnail's right edge, and
            // the lambda is remembered per density.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onBack
                    )
                    .offset(
                        remember<Density.() -> IntOffset>(density) {
                            { IntOffset(with(density) { 10.dp.toPx().toInt() }, 0) }
                        }
                    )
                    .size(25.dp)
                    .background(oxoBlack, CircleShape)
                    .padding(7.5.dp )
            )
        }
    }
}

/**
 * App bar of the post. Tapping the author row opens the game resume sheet, the follow button acts
 * on the author, and the menu holds post options built by PostOptionsMenuContent.
 */
@Composable
fun PostDetailToolbar(
    userProfile: UserProfile?,
    currentUid: String?,
    isOwnPost: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onEditPost: () -> Unit = {},
    onDeletePost: (String) -> Unit = {},
    onReportPost: () -> Unit = {},
    onSharePost: () -> Unit = {},
    onFollowUser: (String) -> Unit = {},
    onProfileClick: (UserProfile) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onDeletePostToolbar: (String) -> Unit
) {
    // The scope and sheet state belong to the toolbar, so the resume sheet below is owned here and
    // not by the screen.
    val scope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()

    CommonAppBar(
        modifier = modifier,
        title = {
            Row(
                // Clicking the author row opens the game resume sheet, without a ripple
                modifier = Modifier.then(
                    Modifier.composed {
                        // composed lets the remembered interaction source live per element inside
                        // a modifier chain.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            scope.launch { bottomSheetState.expand() }
                        }
                    }
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // While the profile is null, the avatar badges are off and the name is shown
                // empty.
                UserAvatar(
                    userIcon = userProfile?.photoUrl,
                    size = 32.dp,
                    isVip = userProfile?.isSubscribed == true,
                    isOfficial = userProfile?.isOfficial == true
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = userProfile?.displayName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    style = OXOTheme.typography.h4.copy(color = Color.White),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // No follow button appears on one's own post or before the profile has loaded. The
                // button is outlined when the author is already followed or is a friend.
                if (!isOwnPost && userProfile != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // A friend's button offers removing the friend; anyone else's toggles following.
                    FollowButton(
                        modifier = Modifier.width(80.dp),
                        outlined = userProfile.isFollowing || userProfile.isFriend,
                        onFollowClick = {
                            if (userProfile.isFriend) onProfileClick(userProfile) else onFollowUser(userProfile.uid)
                        }
                    )
                }
            }
        },
        actions = {
            val expandedState = remember { mutableStateOf(false) }
            var isExpanded by expandedState
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_menu),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .then(
                            Modifier.composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // A tap toggles the menu, so tapping the icon again closes an
                                    // open menu.
                                    isExpanded = !isExpanded
                                }
                            }
                        ),
                    tint = Color.White
                )
                OXODropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    offset = DpOffset(0.dp, 4.dp)
                ) {
                    // The MutableState itself is passed, not the Boolean read from it, so the menu
                    // content can write to it.
                    with(PostOptionsMenuContent(isOwnPost, onEditPost, onReportPost, onSharePost, expandedState)) { invoke() }
                }
            }
        },
        onNavigationClick = onBackClick
    )

    // The resume sheet is composed only when both the profile and currentUid are non-null.
    if (userProfile != null && currentUid != null) {
        GameResumeBottomSheet(
            userProfile.uid,
            currentUid,
            bottomSheetState,
            onDeletePost,
            onDeletePostToolbar,
            onGameClick
        )
    }
}

/**
 * Reply label with no ripple; composed gives each use its own remembered interaction source.
 */
@Composable
fun ReplyTextButton(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.string_reply),
        modifier = Modifier.then(
            Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick()
                }
            }
        ),
        fontWeight = FontWeight.SemiBold,
        style = OXOTheme.typography.body3.copy(color = lightGrey)
    )
}
