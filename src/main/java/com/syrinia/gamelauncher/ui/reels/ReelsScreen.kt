/*
 * Renders the full-screen reels feed and its overlays. ReelsRoute binds the view model's state and
 * one-shot events to the stateless ReelsScreen. It also owns the comment bottom sheet through two
 * remembered ids that decide whether the sheet is composed. ReelsScreen picks one of three layouts
 * from the view state: a thumbnail placeholder for the opening reel before the refresh, a
 * deleted-reel status screen, or the video pager. Each layout stacks ReelActionMenu on top, whose
 * ReelOptionsMenu turns menu taps into delete, hide or report callbacks through its own dialog
 * flags.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.KeepScreenOnUntilDispose
import com.syrinia.core.compose.theme.DeepBlack
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialog
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentBottomSheet
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LottieAnimationPlayer
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen
import com.syrinia.gamelauncher.utils.compose.rememberFragmentStackTopChange
import kotlinx.coroutines.launch

@Composable
fun ReelThumbnail(
    imageUrl: String,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The request is rebuilt only when imageUrl changes, so recompositions with the same URL reuse
    // it; the context is captured when the request is first built.
    val request = remember(imageUrl) {
        ImageRequest.Builder(context).data(imageUrl).crossfade(true).build()
    }
    // Landscape thumbnails fill the width, portrait ones are cropped
    val contentScale = if (aspectRatio > 1f) ContentScale.FillWidth else ContentScale.Crop

    Box(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // The aspectRatio modifier sets height from width: a 360dp-wide box with ratio 0.5625 gets
        // an image 640dp tall. The parent centres that image and clips any part taller than the
        // box.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .background(DeepBlack),
            contentScale = contentScale
        )
    }
}

@Composable
fun ReelsRoute(
    navigator: ReelsNavigator,
    model: ReelsViewModel = hiltViewModel()
) {
    // Keep-screen-on is composed only while a ReelsFragment is at the top of the fragment stack.
    // When another fragment is pushed over it, the call leaves the composition.
    val topFragment by rememberFragmentStackTopChange()
    if (topFragment is ReelsFragment) {
        KeepScreenOnUntilDispose()
    }

    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()
    // The sheet is composed only while commentReelId is non-null. commentId is an optional comment
    // to open within that reel.
    val commentReelId = remember { mutableStateOf<String?>(null) }
    val commentId = remember { mutableStateOf<String?>(null) }

    val context = LocalContext.current

    // Each event from the view model's queue maps to one UI reaction. OnReported intentionally
    // does nothing here.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            is ReelsEvent.ShowComment -> {
                // Both ids are set before the expand coroutine starts, so the sheet is composed
                // with the target reel and comment.
                commentId.value = event.commentId
                commentReelId.value = event.reelId
                coroutineScope.launch {
                    bottomSheetState.expand()
                }
            }

            ReelsEvent.OnDeleteFailed -> {
                context.toast(R.string.failed_to_delete)
            }

            ReelsEvent.OnDeleted -> {
                context.toast(R.string.deleted)
            }

            ReelsEvent.OnCommentDeleted -> {
                context.toast(R.string.comment_cursor_not_found)
            }

            // The toast is shown before navigating up, so it is still posted when the last
            // remaining reel is deleted and the screen is left.
            ReelsEvent.OnDeletedAndReelsEmpty -> {
                context.toast(R.string.deleted)
                navigator.onNavigateUp()
            }

            ReelsEvent.OnReported -> {}

            ReelsEvent.OnFollowFailed -> {
                context.toast(R.string.hint_network_error)
            }
        }
    }

    val state by model.state.collectAsStateWithLifecycle()
    // shouldRequestAd starts as false until the flow emits. It is passed down as isMuted,
    // separately from the view state's own muted flag.
    val shouldRequestAd by model.shouldRequestAd.collectAsStateWithLifecycle(false)

    // The double-tap callback gets a pager index and runs three view-model calls for that index:
    // it sets it as the current reel, preloads around it and observes that reel's author.
    Scaffold(modifier = Modifier.fillMaxSize()) { paddingValues ->
        ReelsScreen(
            state = state,
            modifier = Modifier.padding(paddingValues),
            onNavigateUp = navigator::onNavigateUp,
            onRefresh = model::loadMore,
            onVideoClick = model::likeReel,
            onLikeClick = model::likeReel,
            onDoubleTap = { i: Int ->
                model.setCurrentReelIndex(i)
                model.preloadAround(i)
                model.observeReelAuthorOnIndex(i)
            },
            onGameClick = { gameInfo: GameInfo ->
                navigator.openGameProfile(
                    gameInfo
                )
            },
            onGameResumeClick = { gameId: String ->
                navigator.openGameResumeList(gameId)
            },
            onReportClick = model::reportReel,
            onDeleteReel = model::deleteReel,
            onHideReel = model::hideReel,
            onFollowClick = model::toggleFollow,
            onDeleteFriend = model::deleteFriend,
            onCommentClick = { reel ->
                commentReelId.value = reel.reelId
                coroutineScope.launch {
                    // A tap on the comment button sets only the reel id and leaves commentId
                    // untouched. After a sheet closes, the dispose step has already reset
                    // commentId to null, so the sheet opens without a target comment.
                    bottomSheetState.expand()
                }
            },
            onLoadMore = { model.loadMore() },
            onUserProfileClick = navigator::openUserProfile,
            isMuted = shouldRequestAd
        )
    }

    // Reading visible here makes this composable recompose when the sheet opens or closes, which
    // drives the effect below.
    val visible = bottomSheetState.visible

    if (visible) {
        // Clear the opened comment once the sheet leaves the composition
        DisposableEffect(Unit) {
            // When visible turns false the effect leaves the composition and both ids are cleared.
            // That in turn removes ReelCommentBottomSheet from the composition.
            onDispose {
                commentReelId.value = null
                commentId.value = null
            }
        }
    }

    // The sheet's two-argument callback ignores both arguments and only navigates up.
    commentReelId.value?.let { reelId ->
        ReelCommentBottomSheet(
            reelId,
            commentId.value,
            bottomSheetState,
            navigator::openUserProfile,
            {}, // the sheet never opens a game from a comment
            navigator::openGameResumeList,
            { _, _ -> navigator.onNavigateUp() },
        )
    }
}

@Composable
fun ReelsScreen(
    state: ReelsViewState,
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit,
    onRefresh: () -> Unit = {},
    onVideoClick: (ReelModel) -> Unit = {},
    onLikeClick: (ReelModel) -> Unit = {},
    onDoubleTap: (key: Int) -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onGameResumeClick: (String) -> Unit = {},
    onReportClick: (ReelModel, ReportReason) -> Unit = { _, _ -> },
    onDeleteReel: (ReelModel) -> Unit = {},
    onHideReel: (ReelModel) -> Unit = {},
    onFollowClick: (ReelModel) -> Unit = {},
    onDeleteFriend: (ReelModel) -> Unit = {},
    onCommentClick: (ReelModel) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onUserProfileClick: (String) -> Unit = {},
    isMuted: Boolean = false
) {
    val userState = state.userState
    val reels = state.reels
    val initialPosition = state.initialPosition
    val isRefreshed = state.isRefreshed
    val initialReel = state.initialReel
    val initialReelNotFound = state.initialReelNotFound
    val muted = state.isMuted
    val currentReel = state.currentReel

    // The placeholder branch wins whenever an initial reel exists and no refresh has happened yet,
    // even if initialReelNotFound is also set. Only after isRefreshed turns true does the
    // not-found check apply.
    if (initialReel != null && !isRefreshed) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The blurred background is drawn first and the sharp thumbnail second, so the
            // thumbnail sits on top. The action menu is stacked last so it stays tappable.
            BackgroundThumbnail(initialReel.thumbnailUrl)
            ReelThumbnail(
                imageUrl = initialReel.thumbnailUrl,
                aspectRatio = initialReel.ratio,
                modifier = modifier,
            )
            ReelActionMenu(
                model = currentReel,
                onNavigateUp = onNavigateUp,
                onReport = onReportClick,
                onHide = onHideReel,
                onDelete = onDeleteReel
            )
        }
    } else {
        // The not-found screen has no action menu. Its only way back is the status screen's action
        // button.
        if (initialReelNotFound) {
            StatusScreen(
                title = stringResource(R.string.reel_has_been_deleted),
                modifier = Modifier.fillMaxSize(),
                actionSpace = 12.dp,
                titleStyle = OXOTheme.typography.body2.copy(color = LightGrey),
                artwork = ReelsScreenErrorIconLambda,
                actionText = stringResource(R.string.return_to_prev_page),
                actionCallback = { onNavigateUp() },
            )
        } else {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Arguments are positional, so their order must match ReelVideoPager's parameter
                // list. Both state.isMuted and the route's isMuted flag are passed.
                ReelVideoPager(
                    reels,
                    userState,
                    modifier,
                    initialPosition,
                    muted,
                    onRefresh,
                    onVideoClick,
                    onLikeClick,
                    onGameClick,
                    onGameResumeClick,
                    onDoubleTap,
                    onFollowClick,
                    onDeleteFriend,
                    onLoadMore,
                    onCommentClick,
                    onUserProfileClick,
                    isMuted
                )
                ReelActionMenu(
                    model = currentReel,
                    onNavigateUp = onNavigateUp,
                    onReport = onReportClick,
                    onHide = onHideReel,
                    onDelete = onDeleteReel
                )
            }
        }
    }
}

@Composable
fun BoxScope.ReelActionMenu(
    model: ReelModel? = null,
    onNavigateUp: () -> Unit,
    onReport: (ReelModel, ReportReason) -> Unit,
    onHide: (ReelModel) -> Unit,
    onDelete: (ReelModel) -> Unit
) {
    // The gradient goes from 70% opaque OxoBlack at the top to transparent at the bottom. It is
    // remembered without keys because its inputs never change.
    val bg = remember {
        Brush.verticalGradient(0f to OxoBlack.copy(alpha = 0.7f), 1f to Color.Transparent)
    }

    // drawWithContent comes before padding, so the gradient covers the row's full padded area. The
    // offscreen layer composites the gradient and the icons as one unit.
    Row(
        modifier = Modifier
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawRect(bg)
                drawContent()
            }
            .fillMaxWidth()
            .padding(8.dp)
            .align(Alignment.TopStart),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onNavigateUp) {
            Icon(
                painter = painterResource(R.drawable.back),
                modifier = Modifier.size(24.dp),
                contentDescription = stringResource(
                    R.string.back
                ),
                tint = colorResource(id = R.color.whiteColor),
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // isMe is false when there is no model or no author. In that case the report and hide
        // entries are shown.
        val isMe = model?.author?.isUserMe == true

        // Each callback does nothing while model is null, so menu taps made before a current reel
        // exists have no effect.
        ReelOptionsMenu(
            onDelete = { model?.let { onDelete(it) } },
            onHide = { model?.let { onHide(it) } },
            onReport = { reason -> model?.let { onReport(it, reason) } },
            isMe = isMe
        )
    }
}

@Composable
fun ReelOptionsMenu(
    onDelete: () -> Unit,
    onHide: () -> Unit,
    onReport: (ReportReason) -> Unit,
    isMe: Boolean,
    modifier: Modifier = Modifier
) {
    // Three flags control what is shown: the dropdown, the report dialog and the delete
    // confirmation. The dialogs are composed outside the Column so they do not depend on the
    // dropdown still being open.
    val openMenuDialog = remember { mutableStateOf(false) }
    val showReportDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconButton(onClick = { openMenuDialog.value = true }) {
            Icon(
                painter = painterResource(R.drawable.option),
                contentDescription = stringResource(R.string.options),
                tint = colorResource(R.color.whiteColor)
            )
        }

        OXODropdownMenu(
            openMenuDialog.value,
            { openMenuDialog.value = false }
        ) {
            // Owners only get delete, and others only get report and hide. Each item closes the
            // dropdown when tapped.
            if (isMe) {
                DropdownMenuItem(onClick = {
                    showDeleteDialog.value = true
                    openMenuDialog.value = false
                }) {
                    Text(text = stringResource(R.string.delete))
                }
            } else {
                DropdownMenuItem(onClick = {
                    showReportDialog.value = true
                    openMenuDialog.value = false
                }) {
                    Text(text = stringResource(R.string.report))
                }

                // Hide runs at once with no confirmation, unlike delete and report, which go
                // through a dialog.
                DropdownMenuItem(onClick = {
                    onHide()
                    openMenuDialog.value = false
                }) {
                    Text(text = stringResource(R.string.hide_content))
                }
            }
        }
    }

    if (showReportDialog.value) {
        // onReport is handed to the dialog unchanged. The second callback only lowers the flag,
        // which removes the dialog.
        ReportDialog(
            onReport,
            { showReportDialog.value = false }
        )
    }

    if (showDeleteDialog.value) {
        // On confirm, onDelete runs before the flag is cleared.
        ConfirmDeleteDialog(
            title = stringResource(R.string.delete),
            message = stringResource(R.string.confirm_delete_hint),
            onDismiss = { showDeleteDialog.value = false },
            onConfirm = {
                onDelete()
                showDeleteDialog.value = false
            }
        )
    }
}
