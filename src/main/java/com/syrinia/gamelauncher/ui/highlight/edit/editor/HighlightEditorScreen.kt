/*
 * Builds the highlight editor screen, where a scoped view model's state drives a video preview
 * with background music and a movable text overlay, a segment timeline, a playback slider and a
 * tool row, plus bottom sheets and dialogs. State flows down from HighlightEditorRoute through
 * EditorScaffold into HighlightEditorContent, and user actions flow back up as callbacks that call
 * view model methods, expand sheets or navigate. Export is gated on premium or free trial;
 * otherwise a pending flag is set and the subscription sheet opens, and a later OnSubscribed event
 * resumes the export. Playback positions are measured on one joined timeline of the selected
 * segments, and seeking maps that position back to a segment index and an offset inside it.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button as MaterialButton
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.almostBlack
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialog
import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayer
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditLeaveDialog
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditorEvent
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicBottomSheet
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.video.LocalExoPlayerProvider
import com.ramcosta.composedestinations.generated.destinations.ExportedHighlightRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.onResult
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * Holds all screen-level UI state (sheet states, dialog flags, pending export) and routes view
 * model events, sheet results and dialog choices into navigation, toasts or view model calls.
 */
@Composable
fun HighlightEditorRoute(
    cutId: Long = 0L,
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<HighlightSelectSegmentRouteDestination, Array<EditableSegmentObject>>,
) {
    // The view model is scoped by cutId, so a different cutId gets its own instance, and the same
    // id is handed over as the "cutId" default argument.
    val viewModel: HighlightEditorViewModel = hiltViewModelScoped(
        key = cutId,
        defaultArguments = bundleOf("cutId" to cutId),
    )
    // Collecting with the lifecycle means state updates are only gathered while the screen is at
    // least started.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val inputTextSheetState = rememberBottomSheetState()
    val musicSheetState = rememberBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // This one text state is shared by the overlay, which positions the text, and by export, which
    // captures the text image and reads its offset.
    val textState = rememberTransformableTextState()
    val cropSheetState = rememberBottomSheetState()
    var showLeaveDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Kept as separate state so it can be passed down; the content pauses the video while it is
    // true.
    var isAnySheetVisible by remember { mutableStateOf(false) }
    val subscriptionSheetState = rememberBottomSheetState()
    // Export is resumed once the user has subscribed from the sheet.
    var pendingExport by remember { mutableStateOf(false) }
    // Set by the delete action on the load-failed content and cleared by either dialog button.
    var showDeleteConfirmDialog by remember { mutableStateOf(false) }

    // Renders the overlay text to an image when there is any, then opens the exporting screen.
    suspend fun export() {
        // Throws if metadata or the video path is missing, so export relies on the content having
        // loaded first.
        val videoMetadata = requireNotNull(viewState.videoMetadata)
        // Whitespace-only text counts as no text: for "  " the trim leaves an empty string, so no
        // image is captured and the offset stays Offset.Zero.
        val hasText = viewState.textToDraw.trim().isNotEmpty()
        // capture() is only called when there is text; the captured result's absolutePath is
        // passed on, and null is passed when there is none.
        val textImage = if (hasText) textState.capture() else null
        val textOffset = if (hasText) textState.getTextImageOffset() else Offset.Zero
        // Passes the selected segments rather than all segments, together with crop ratio, music
        // URL and the text image with its x and y offset, so the exporting screen can render every
        // edit.
        navigator.navigate(
            HighlightExportingRouteDestination(
                viewState.cutId,
                requireNotNull(viewState.videoPath),
                requireNotNull(viewState.selectedSegments.toTypedArray()),
                videoMetadata,
                textImage?.absolutePath,
                textOffset.x,
                textOffset.y,
                viewState.cropRatio,
                viewState.musicUrl,
            )
        )
    }

    // Recomputed whenever one of the keyed sheet values changes; the flag is true while any of the
    // three sheets reports visible.
    LaunchedEffect(inputTextSheetState.visible, musicSheetState.visible, cropSheetState.value) {
        isAnySheetVisible = inputTextSheetState.visible || musicSheetState.visible || cropSheetState.visible
    }

    // Segments returned by the segment selection screen replace the view model's segments.
    resultRecipient.onResult { segments ->
        viewModel.updateSegments(segments)
    }

    // The system back gesture never leaves directly; it opens the leave confirmation instead.
    BackHandler {
        showLeaveDialog = true
    }

    // One-off events from the view model are turned into toasts or navigation here.
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            is HighlightEditorEvent.OnReachTextLimit -> context.toast(R.string.reach_length_limit)
            // A failed export only shows a toast; the screen stays where it is.
            HighlightEditorEvent.OnExportFailed -> context.toast(R.string.fail_to_save)
            HighlightEditorEvent.OnExportOriginalSuccess -> {
                // Uses the route's cutId argument, not the id held in the view state.
                navigator.navigate(ExportedHighlightRouteDestination(cutId))
            }

            // After deletion there is nothing left to edit, so the screen toasts and leaves.
            HighlightEditorEvent.OnDeleted -> {
                context.toast(R.string.deleted)
                // Leaves by clearing the fragment back stack, see navigateUp.
                navigateUp(context)
            }
        }
    }

    // Subscription sheet results arrive on a separate queue from the editor events.
    EventHandler(viewModel.subscriptionEventQueue) { event ->
        when (event) {
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                // Logs the success before any UI reaction.
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                // The sheet is collapsed before a pending export starts, so the exporting screen
                // is not opened underneath it.
                subscriptionSheetState.collapse()
                // pendingExport is only true when export was tapped without premium or trial, so a
                // subscription bought for another reason does not start an export.
                if (pendingExport) {
                    coroutineScope.launch { export() }
                    // Cleared right after launching so a second OnSubscribed event does not export
                    // again.
                    pendingExport = false
                }
            }

            // Any other subscription event is ignored here.
            SubscriptionEntrySheetEvent.OnFailToSubscribe -> context.toast(R.string.subscribe_failed_hint)
            else -> {}
        }
    }

    // The scaffold itself holds no state; every action is one of the lambdas below.
    EditorScaffold(
        state = viewState,
        textState = textState,
        onBackClick = {
            showLeaveDialog = true
        },
        onRefresh = viewModel::refresh,
        onExportClick = {
            if (viewState.isPremium || viewState.hasFreeTrial) {
                // Users with premium or a free trial export straight away.
                coroutineScope.launch { export() }
            } else {
                // Remembers the export intent so the OnSubscribed handler can finish it.
                pendingExport = true
                // Expanding is suspending, so it runs in the screen's coroutine scope.
                coroutineScope.launch { subscriptionSheetState.expand() }
            }
        },
        onSegmentClick = {
            navigator.navigate(
                HighlightSelectSegmentRouteDestination(
                    viewState.cutId,
                    requireNotNull(viewState.segments?.toTypedArray()),
                    requireNotNull(viewState.initialSegments?.toTypedArray()),
                )
            )
        },
        onMusicClick = {
            coroutineScope.launch { musicSheetState.expand() }
        },
        onTypographyClick = {
            coroutineScope.launch { inputTextSheetState.expand() }
        },
        onCropClick = {
            coroutineScope.launch { cropSheetState.expand() }
        },
        onDeleteAICut = { showDeleteConfirmDialog = true },
        onTextClick = {
            coroutineScope.launch { inputTextSheetState.expand() }
        },
        onDeleteText = viewModel::deleteOverlayText,
        onCloseHint = viewModel::closeInfoHint,
        isBottomSheetVisible = isAnySheetVisible,
    )

    // The sheet edits textToDraw and reports the new text to updateOverlayText.
    InputTextBottomSheet(viewState.textToDraw, inputTextSheetState, viewModel::updateOverlayText)

    // The chosen aspect ratio goes to the view model; the preview and export both read cropRatio
    // from state.
    CropAspectRatioBottomSheet(cropSheetState, viewState.cropRatio) { ratio ->
        viewModel.updateCropRatio(ratio)
    }

    // Picking a track sets it as custom music and collapses the sheet in one step.
    HighlightMusicBottomSheet(musicSheetState, viewState.cutId, viewState.musicUrl) { music ->
        viewModel.setCustomMusic(music)
        // The collapse is launched, so it runs after setCustomMusic has already been called.
        coroutineScope.launch { musicSheetState.collapse() }
    }

    // The first lambda confirms leaving, the second only dismisses.
    if (showLeaveDialog) {
        HighlightEditLeaveDialog(
            stringResource(R.string.not_export_yet),
            stringResource(R.string.not_export_hint),
            {
                showLeaveDialog = false
                // The flag is reset first so the dialog is gone if this screen is shown again.
                navigateUp(context)
            },
            {
                showLeaveDialog = false
            }
        )
    }

    // The free-trial limit is shown as the cause; billing and activity are passed as lambdas so
    // they are fetched only when the sheet needs them, and purchases go to onReceivePurchase.
    SubscriptionEntrySheetScreen(
        subscriptionSheetState,
        SubscriptionCause.Segment(viewState.editorFreeTrialLimit),
        viewState.subscriptionSheetViewState,
        { viewModel.billingDealer },
        { context.findActivity() },
        viewModel::onReceivePurchase,
    )

    // The first lambda cancels; the second confirms and asks the view model to delete, whose
    // OnDeleted event then leaves the screen.
    if (showDeleteConfirmDialog) {
        ConfirmDeleteDialog(
            stringResource(R.string.delete),
            stringResource(R.string.confirm_delete_hint),
            viewState.videoPath,
            {
                showDeleteConfirmDialog = false
            },
            {
                showDeleteConfirmDialog = false
                // The dialog is closed before deletion starts, so it does not stay open while the
                // delete runs.
                viewModel.deleteAICut()
            }
        )
    }
}

/**
 * Pops every entry of the activity's fragment back stack, since a null name with
 * POP_BACK_STACK_INCLUSIVE removes all of them; the cast fails if the context's activity is not a
 * FragmentActivity.
 */
internal fun navigateUp(context: Context) {
    val activity = context.findActivity() as FragmentActivity
    activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Wraps the content in a scaffold whose top bar holds back and export.
 */
@Composable
private fun EditorScaffold(
    state: HighlightEditorViewState,
    textState: TransformableTextState,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onExportClick: () -> Unit,
    onSegmentClick: () -> Unit,
    onMusicClick: () -> Unit,
    onTypographyClick: () -> Unit,
    onCropClick: () -> Unit,
    onDeleteAICut: () -> Unit,
    onTextClick: () -> Unit = {},
    onDeleteText: () -> Unit = {},
    onCloseHint: () -> Unit = {},
    isBottomSheetVisible: Boolean = false,
) {

    // Keyed on Unit, so the screen view is logged once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_edit_preview")
    }

    Scaffold(
        topBar = {
            val onExport = remember(state) {
                {
                    // Export taps are ignored while loading, so export never reads state that is
                    // still being filled in.
                    if (!state.isLoading) {
                        onExportClick()
                    }
                }
            }
            EditorTopBar(
                onExport = onExport,
                onBack = onBackClick,
            )
        }
    ) { values ->

        Surface(
            modifier = Modifier
                .padding(values)
                .fillMaxSize(),
            color = oxoBlack
        ) {
            // Content sits on a black surface padded by the scaffold's insets.
            HighlightEditorContent(
                state = state,
                textState = textState,
                onRefresh = onRefresh,
                onSegmentClick = onSegmentClick,
                onMusicClick = onMusicClick,
                onTypographyClick = onTypographyClick,
                onCropClick = onCropClick,
                onDeleteAICut = onDeleteAICut,
                onTextClick = onTextClick,
                onDeleteText = onDeleteText,
                onCloseHint = onCloseHint,
                isBottomSheetVisible = isBottomSheetVisible,
            )
        }
    }
}

/**
 * Picks one of four outcomes (loading, error, load failed, editor) and, for the editor, owns the
 * player handle and joined-timeline position that link preview, slider and segment list.
 */
@Composable
fun HighlightEditorContent(
    state: HighlightEditorViewState,
    textState: TransformableTextState,
    onRefresh: () -> Unit,
    onSegmentClick: () -> Unit,
    onMusicClick: () -> Unit,
    onTypographyClick: () -> Unit,
    onCropClick: () -> Unit,
    onDeleteAICut: () -> Unit,
    modifier: Modifier = Modifier,
    onTextClick: () -> Unit = {},
    onDeleteText: () -> Unit = {},
    onCloseHint: () -> Unit = {},
    isBottomSheetVisible: Boolean = false,
) {
    // Checks run in order: loading, then error, then missing data, and each ends composition
    // early.
    if (state.isLoading) {
        LoadingScreen(stringResource(id = R.string.string_loading))
        return
    }
    if (state.hasError) {
        ErrorStatusScreen(onRefresh = onRefresh)
        return
    }
    // Segments and a video path are both required; without either, the user can retry or delete
    // the cut.
    if (state.segments == null || state.videoPath == null) {
        LoadFailedContent(
            onRetry = onRefresh,
            onDelete = onDeleteAICut,
        )
        return
    }

    // One (startMs, endMs) pair per selected segment, rebuilt only when the selection changes.
    val segmentRanges = remember(state.selectedSegments) {
        state.selectedSegments.map { it.startMs to it.endMs }.toPersistentList()
    }
    // Position on the joined timeline of all selected segments, as reported by the player.
    var playbackPositionMs by remember { mutableLongStateOf(0L) }
    // Sum of segment lengths; for (1000, 4000) and (10000, 12000) this gives 3000 + 2000 = 5000
    // ms.
    val totalDurationMs = remember(segmentRanges) {
        segmentRanges.sumOf { it.second - it.first }
    }
    var isPlaying by remember { mutableStateOf(false) }
    // Stays null until the preview player reports that it is initialized; all play, pause and seek
    // calls are skipped until then.
    var player by remember { mutableStateOf<ExoPlayer?>(null) }

    // The effect enters composition when a sheet opens and is keyed by player, so it pauses on
    // opening and again if the player appears while a sheet is open.
    if (isBottomSheetVisible) {
        LaunchedEffect(player) {
            player?.pause()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 20.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This will be the video preview.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clipToBounds()
            ) {
                // Position and size of the video inside this box, captured on placement, so the
                // text overlay is laid out relative to the video rather than the whole area.
                var playerBounds by remember { mutableStateOf(Offset.Zero to IntSize.Zero) }
                // Throws if metadata is missing, even though segments and path were checked above.
                val videoMetadata = requireNotNull(state.videoMetadata)

                // Receives only the selected segment ranges and the crop ratio, and reports
                // position and play state back into the local states above.
                VideoPreviewPlayer(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .align(Alignment.Center)
                        .onPlaced { coordinates ->
                            playerBounds = coordinates.positionInParent() to coordinates.size
                        },
                    state.videoPath,
                    videoMetadata,
                    false,
                    false,
                    segmentRanges,
                    true,
                    false,
                    state.cropRatio,
                    onProgressChanged = { playbackPositionMs = it },
                    onPlayStateChanged = { isPlaying = it },
                    // The preview loops over the joined segments.
                    onPlayerInitialized = { player = it.apply { repeatMode = Player.REPEAT_MODE_ALL } },
                )
                // Music follows the video's isPlaying, so it starts and stops with the preview.
                MusicPlayer(
                    musicUrl = state.musicUrl,
                    isPlaying = isPlaying,
                )
                // A tap opens the text sheet, a double tap deletes the text and a long press
                // pauses the video.
                TransformableTextOverlay(
                    state.textToDraw,
                    textState,
                    videoMetadata,
                    Modifier.fillMaxSize(),
                    isPlaying,
                    boxOffset = playerBounds.first,
                    clipSize = playerBounds.second,
                    shadowColor = oxoBlack,
                    onTap = onTextClick,
                    onDoubleTap = onDeleteText,
                    onLongPress = { player?.pause() },
                )
            }
            // The timeline gets the same joined position and total duration that the seek mapping
            // below works with.
            EditorTimelineSection(
                currentPositionMs = playbackPositionMs,
                durationMs = totalDurationMs,
                isPlaying = isPlaying,
                videoPath = state.videoPath,
                segments = state.selectedSegments,
                isPremium = state.isPremium || state.hasFreeTrial,
                onSegmentSelected = remember(player, state.selectedSegments) {
                    { index -> player?.seekTo(index, 0L) }
                },
                modifier = Modifier.fillMaxWidth(),
                onSegmentClick = onSegmentClick,
                onMusicClick = onMusicClick,
                onTypographyClick = onTypographyClick,
                onCropClick = onCropClick,
                onPlay = remember(player) {
                    { player?.play() }
                },
                onPause = remember(player) {
                    { player?.pause() }
                },
                onSeek = remember(segmentRanges) {
                    { positionMs ->
                        // Maps the position on the joined timeline to a segment and an offset inside it.
                        var segmentIndex = 0
                        // Starts with the whole joined position and subtracts whole segments until
                        // it falls inside one.
                        var offsetMs = positionMs
                        // For lengths 3000, 4000 and 2000 ms, position 5000 skips the first
                        // segment, leaving offset 2000 in segment 1.
                        for ((startMs, endMs) in segmentRanges) {
                            val segmentDurationMs = endMs - startMs
                            // The last segment absorbs any remaining offset, so a position at or
                            // past the total still seeks into the final segment; with no segments
                            // the loop never runs and index 0 is used.
                            if (offsetMs < segmentDurationMs || segmentIndex == segmentRanges.lastIndex) {
                                break
                            }
                            offsetMs -= segmentDurationMs
                            segmentIndex++
                        }
                        // The segment index is passed as the media item index with an offset
                        // inside that item.
                        player?.seekTo(segmentIndex, offsetMs)
                    }
                },
            )
        }

        // Drawn after the column inside the box, so the hint overlaps the top of the preview.
        if (state.showHighlightInfoHint) {
            HighlightInfoHint(
                state = state,
                modifier = Modifier.padding(top = 32.dp),
                onClose = onCloseHint,
            )
        }
    }
}

/**
 * Lays out, top to bottom, the segment strip, the playback bar and the tool row, and works out
 * which segment holds the current position.
 */
@Composable
private fun EditorTimelineSection(
    currentPositionMs: Long,
    durationMs: Long,
    isPlaying: Boolean,
    videoPath: String?,
    segments: ImmutableList<EditableSegmentObject>,
    isPremium: Boolean,
    onSegmentSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onSegmentClick: () -> Unit,
    onMusicClick: () -> Unit,
    onTypographyClick: () -> Unit,
    onCropClick: () -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeek: (Long) -> Unit,
) {
    // Index of the segment that contains the current playback position.
    val focusedSegmentIndex by remember(segments, currentPositionMs) {
        // Adds up segment lengths until the position falls below the running total; for lengths
        // 3000, 4000 and 2000, position 3500 gives index 1, and a position at or past the total
        // gives -1.
        derivedStateOf {
            var elapsedMs = 0L
            segments.indexOfFirst { segment ->
                elapsedMs += segment.endMs - segment.startMs
                currentPositionMs < elapsedMs
            }
        }
    }

    Column(
        modifier = modifier,
    ) {
        val onSegmentItemClick = remember {
            { index: Int -> onSegmentSelected(index) }
        }
        // A null path becomes an empty string; the strip highlights the segment that holds the
        // playback position, without selection checks.
        HighlightSegmentList(
            videoUri = videoPath ?: "",
            highlightSegments = segments,
            selectedSegmentIndex = focusedSegmentIndex,
            showSelectionCheck = false,
            onSegmentFocused = onSegmentItemClick,
            focusedBy = SegmentFocusPosition.START,
        )
        heightSpacer(24.dp)
        // The bar shows positions on the joined timeline; seeking goes back through onSeek for
        // mapping.
        PlaybackBar(
            currentPositionMs = currentPositionMs,
            durationMs = durationMs,
            isPlaying = isPlaying,
            modifier = Modifier.padding(horizontal = 20.dp),
            onSeek = onSeek,
            onPlay = onPlay,
            onPause = onPause,
        )
        heightSpacer(24.dp)
        // Each tool opens its sheet or screen through the callbacks from the route.
        EditorToolbar(
            onSegment = onSegmentClick,
            onMusic = onMusicClick,
            onTypography = onTypographyClick,
            onCrop = onCropClick,
        )
    }
}

@Composable
private fun EditorToolbar(
    onSegment: () -> Unit,
    onMusic: () -> Unit,
    onTypography: () -> Unit,
    onCrop: () -> Unit,
) {
    // The four tools are spread evenly across the full width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(contentAlignment = Alignment.TopCenter) {
            EditorToolbarItem(
                icon = painterResource(id = R.drawable.ic_film),
                text = stringResource(id = R.string.segment),
                onClick = onSegment,
            )
        }
        EditorToolbarItem(
            icon = painterResource(id = R.drawable.ic_music),
            text = stringResource(id = R.string.music),
            onClick = onMusic,
        )
        EditorToolbarItem(
            icon = painterResource(id = R.drawable.ic_typography),
            text = stringResource(id = R.string.typography),
            onClick = onTypography,
        )
        EditorToolbarItem(
            icon = painterResource(id = R.drawable.ic_crop),
            text = stringResource(id = R.string.crop),
            onClick = onCrop,
        )
    }
}

/**
 * Icon above label in one column; the whole column is the click target, without ripple.
 */
@Composable
private fun EditorToolbarItem(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.noRippleClickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description; the label below carries the meaning.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.height(20.dp),
            tint = Color.White,
        )
        heightSpacer(12.dp)
        Text(text = text, color = Color.White, style = OXOTheme.typography.body3)
    }
}

/**
 * Pill-shaped button, since a 50% corner on a 40dp-high button rounds its ends fully.
 */
@Composable
private fun ExportButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = almostBlack,
            contentColor = secondaryBlue,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        content = ExportButtonLambda.instance,
    )
}

/**
 * Tells the user how many of the cut's initial segments were picked, using the total and selected
 * counts as format arguments in that order.
 */
@Composable
internal fun HighlightInfoHint(
    state: HighlightEditorViewState,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // A missing list counts as zero segments.
    val segmentCount = state.initialSegments?.size ?: 0
    // For 10 initial segments with 4 selected, the arguments are 10 and 4.
    val selectedSegmentCount = remember(state.initialSegments) {
        state.initialSegments?.filter { it.selected }?.size ?: 0
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(10.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ai),
                    contentDescription = null,
                    tint = themePurple
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.ai_cut_success),
                    color = oxoBlack,
                    fontWeight = FontWeight.SemiBold,
                    style = OXOTheme.typography.body2,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = annotatedStringResource(
                    id = R.string.ai_cut_success_hint,
                    args = arrayOf(
                        segmentCount,
                        selectedSegmentCount,
                    )
                ),
                style = OXOTheme.typography.body2,
            )
        }

        // Close button pinned to the top-end corner of the card, clipped to a circle.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .size(20.dp)
                .padding(4.dp)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = oxoBlack,
            )
        }
    }
}

/**
 * Shown when loading finished but segments or video path are absent; it offers delete and retry as
 * two equal-width buttons.
 */
@Composable
private fun LoadFailedContent(
    onRetry: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unspecified tint keeps the drawable's own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_common_error),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                tint = Color.Unspecified
            )
            heightSpacer(12.dp)
            Text(
                text = stringResource(id = R.string.loading_failed),
                color = Color.White,
                style = OXOTheme.typography.h3,
            )
            heightSpacer(24.dp)
            Text(
                text = stringResource(R.string.highlight_loading_failed),
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
            )
            heightSpacer(24.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The delete button, on a dark gray background.
                MaterialButton(
                    onClick = onDelete,
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(50),
                    colors = MaterialButtonDefaults.buttonColors(backgroundColor = darkGray),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(text = "")
                }
                widthSpacer(12.dp)
                // The retry button, which calls the same refresh as the error screen.
                MaterialButton(
                    onClick = onRetry,
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(50),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(text = "")
                }
            }
        }
    }
}

/**
 * Plays the chosen music in step with the video; with a null or empty URL it composes nothing.
 */
@Composable
fun MusicPlayer(musicUrl: String?, isPlaying: Boolean) {
    if (musicUrl.isNullOrEmpty()) {
        return
    }
    // Needs an ExoPlayer provider in the composition; checkNotNull throws if none is present.
    val exoplayer = checkNotNull(LocalExoPlayerProvider.current).createExoplayer(musicUrl)
    var playerInitialized by remember { mutableStateOf(false) }

    // Runs once per URL: volume is set and the player is prepared without starting.
    LaunchedEffect(key1 = musicUrl) {
        // Prepare exoplayer without starting playback
        exoplayer.apply {
            volume = 0.4f // Set initial volume
            playWhenReady = false // Don't start playback when prepared
            prepare()
        }
        // Play and pause are only applied after prepare has been called.
        playerInitialized = true
    }

    // Handle play/pause state changes
    if (playerInitialized) {
        // Plays only when the video plays and the music is not already playing; every other case
        // pauses.
        LaunchedEffect(key1 = isPlaying) {
            if (isPlaying && !exoplayer.isPlaying) {
                exoplayer.play()
            } else {
                exoplayer.pause()
            }
        }
    }

    // The player is released when this leaves composition or the player instance changes.
    DisposableEffect(exoplayer) {
        onDispose {
            exoplayer.release()
        }
    }
}

/**
 * Slider plus play/pause toggle and time text; during a drag it shows its own position and seeks
 * only when the drag ends.
 */
@Composable
private fun PlaybackBar(
    currentPositionMs: Long,
    durationMs: Long,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    onSeek: (Long) -> Unit,
    onPlay: () -> Unit = {},
    onPause: () -> Unit = {},
) {
    // Holds the drag value; it is only read while the user is interacting.
    val sliderPosition = remember { mutableFloatStateOf(currentPositionMs.toFloat()) }
    val interactionSource = remember { MutableInteractionSource() }
    val isSeeking by remember { mutableStateOf(false) }
    // The same interaction source goes to the Slider, so this reflects the user's drag on it.
    val isDragged by interactionSource.collectIsDraggedAsState()
    val isInteracting = isSeeking || isDragged
    // While the user drags, the slider shows its own position instead of the playback position.
    val sliderValue by remember(isPlaying, isInteracting, currentPositionMs) {
        derivedStateOf {
            if (isInteracting) sliderPosition.floatValue else currentPositionMs.toFloat()
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One icon toggles between pause and play depending on the current play state.
        Icon(
            painter = painterResource(
                id = if (isPlaying) R.drawable.ic_action_pause else R.drawable.ic_action_play
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable { if (isPlaying) onPause() else onPlay() },
            tint = Color.White,
        )
        widthSpacer(8.dp)
        // Each value change only updates local state; onValueChangeFinished seeks once, with the
        // float truncated to whole milliseconds.
        Slider(
            value = sliderValue,
            onValueChange = { value -> sliderPosition.floatValue = value },
            modifier = Modifier
                .weight(1f)
                .height(4.dp),
            onValueChangeFinished = { onSeek(sliderPosition.floatValue.toLong()) },
            colors = SliderDefaults.colors(
                activeTrackColor = themePurple,
                inactiveTrackColor = darkGray,
            ),
            interactionSource = interactionSource,
            thumb = {
                Box(
                    modifier = Modifier.size(20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The thumb is drawn white only while interacting and transparent otherwise;
                    // the zero-radius ripple adds no visible ripple.
                    Spacer(
                        modifier = Modifier
                            .size(16.dp)
                            .indication(interactionSource, ripple(bounded = false, radius = 0.dp))
                            .background(
                                if (isInteracting) Color.White else Color.Transparent,
                                CircleShape
                            )
                    )
                }
            },
            track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState)
            },
            valueRange = 0f..durationMs.toFloat(),
        )
        widthSpacer(8.dp)
        // Current position in white, followed by " / " and the total in light grey.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = Color.White)) {
                    append(currentPositionMs.formatVideoDuration())
                }
                withStyle(SpanStyle(color = lightGrey)) {
                    append(" / " + durationMs.formatVideoDuration())
                }
            },
            color = Color.White,
            style = OXOTheme.typography.body2,
        )
    }
}

/**
 * Fixed 76dp app bar with the export button as its end action.
 */
@Composable
private fun EditorTopBar(onExport: () -> Unit, onBack: () -> Unit) {
    CommonAppBar(
        actions = {
            ExportButton(onClick = onExport, modifier = Modifier.padding(end = 20.dp))
        },
        modifier = Modifier.height(76.dp),
        onNavigationClick = onBack
    )
}
