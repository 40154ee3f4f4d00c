/*
 * Shows a video with its highlight segments so the user can select, trim, add, remove and reset
 * segments, then return the edited list to the previous screen. The route collects the view
 * model's state and turns its one-off events into either a back navigation carrying the segments
 * or a toast. It passes view-model methods down as callbacks. The screen holds the ExoPlayer
 * instance and the playback position, so seeks, play and pause from the timeline, the segment list
 * and the reset dialog all go through it. The content draws the player, timeline and list only
 * when the state is neither in error nor loading.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.HighlightEditTimeline
import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayer
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditLeaveDialog
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightSegmentList
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Connects the view model to the stateless screen. State flows down and user actions go back as
 * method references, and view-model events are handled here because navigation and toasts need the
 * navigator and a Context.
 */
@Composable
fun HighlightSelectSegmentRoute(
    navigator: DestinationsNavigator,
    resultNavigator: ResultBackNavigator<Array<EditableSegmentObject>>,
    model: HighlightSelectSegmentViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state stops updating while the screen is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    EventHandler(model.eventQueue) { event ->
        when (event) {
            HighlightSelectSegmentEvent.OnReEditAllow -> {
                Timber.d("OnReEditAllow")
                // Reads state when the event arrives, so the returned array holds the latest
                // collected editableSegments. The caller receives it through the
                // ResultBackNavigator.
                resultNavigator.navigateBack(
                    result = state.editableSegments.toTypedArray<EditableSegmentObject>()
                )
            }

            HighlightSelectSegmentEvent.OnNoSelected -> {
                context.toast(R.string.toast_no_selected_alert)
            }

            HighlightSelectSegmentEvent.OnDeleteOnlySegment -> {
                context.toast(R.string.toast_cant_delete_only_segment)
            }
        }
    }
    HighlightSelectSegmentScreen(
        state = state,
        onSegmentSelected = model::onSegmentSelected,
        onSegmentRangeUpdate = model::updateSegmentRange,
        onEditConfirm = model::requestReEdit,
        onBack = navigator::navigateUp,
        onRefresh = model::refresh,
        onAddClick = model::onAddClick,
        onRemoveClick = model::onRemoveClick,
        onResetClick = model::resetSegments
    )
}

/**
 * The reset icon only reports the click upward. The save button calls onEditConfirm only when
 * premium is true.
 */
@Composable
fun HighlightSelectSegmentAppBar(
    premium: Boolean,
    onBack: () -> Unit,
    onEditConfirm: () -> Unit,
    onResetClick: () -> Unit,
) {
    CommonAppBar(
        actions = {
            IconButton(
                onClick = onResetClick,
                modifier = Modifier.size(40.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = deepGray
                )
            ) {
                ResetIconLambda()
            }
            widthSpacer(16.dp)
            androidx.compose.material.Button(
                onClick = {
                    if (premium) {
                        // When premium is false, the press does nothing and this composable shows
                        // no message.
                        onEditConfirm()
                    }
                },
                shape = RoundedCornerShape(50),
                colors = androidx.compose.material.ButtonDefaults.buttonColors(
                    backgroundColor = themePurple
                ),
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
                modifier = Modifier.padding(end = 20.dp)
            ) {
                Text(text = stringResource(id = R.string.string_save), color = Color.White, style = OXOTheme.typography.cta)
            }
        },
        onNavigationClick = onBack,
    )
}

/**
 * Keeps the drag and seek state local to this composable. The drag callbacks from the timeline
 * pause the player and pin the preview to a segment start. The finish callback seeks the player
 * and then clears every flag.
 */
@Composable
private fun HighlightSelectSegmentContent(
    state: HighlightSelectSegmentViewState,
    listState: LazyListState,
    enabled: Boolean,
    onSegmentSelected: (Int) -> Unit,
    onSegmentRangeUpdate: (Int, Long, Long) -> Unit,
    onRefresh: () -> Unit,
    onAddClick: (Long) -> Unit,
    onRemoveClick: (Int) -> Unit,
    positionMs: Long,
    onProgressUpdate: (Long) -> Unit,
    onPlayerInitialed: (ExoPlayer) -> Unit,
    onProgressScrollTo: (Long, Boolean) -> Unit,
    onResumePlayer: () -> Unit,
    onPausePlayer: () -> Unit,
) {
    // Error is checked before loading, so a state that has both flags set shows the error screen.
    if (state.hasError) {
        ErrorStatusScreen(onRefresh = onRefresh)
        return
    }

    if (state.isLoading) {
        LoadingScreen(stringResource(R.string.string_loading))
        return
    }
    // Only this value is saveable, so it survives configuration changes. The drag flags below
    // reset with the composition.
    var currentIndex by rememberSaveable { mutableStateOf<Int?>(null) }
    var isDragging by remember { mutableStateOf(false) }
    var resumeAfterDrag by remember { mutableStateOf(false) }
    // Set by the timeline's last callback, and used by the drag-finish callback to pick the
    // segment to seek to.
    var activeSegmentIndex by remember { mutableStateOf<Int?>(null) }
    // Non-null only while a drag is in progress. Its value goes to the preview as positionMs, and
    // null leaves the preview unpinned.
    var seekPositionMs by remember { mutableStateOf<Long?>(null) }

    // Index of the segment that contains the current playback position, or null.
    LaunchedEffect(positionMs, state.editableSegments) {
        // Start is inclusive and end exclusive. With segments [0, 5000) and [5000, 9000), a
        // position of 5000 gives index 1. A position of 9000 gives -1, which becomes null, so no
        // list row is highlighted.
        currentIndex = state.editableSegments.indexOfFirst {
            it.startMs <= positionMs && it.endMs > positionMs
        }.takeIf { it != -1 }
    }

    // Pause playback while a segment handle is dragged and resume once it is released.
    LaunchedEffect(isDragging) {
        // Runs on every change of isDragging. On first composition both flags are false, and the
        // finish callback clears resumeAfterDrag before isDragging. So after a drag nothing
        // resumes here, and playback restarts only through onProgressScrollTo with play set to
        // true.
        if (isDragging) onPausePlayer()
        if (resumeAfterDrag) onResumePlayer()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Throws if a state that is neither loading nor in error lacks a video path or metadata.
        // The view model must fill both before it clears isLoading.
        VideoPreviewBox(
            videoPath = requireNotNull(state.videoPath),
            videoMetadata = requireNotNull(state.videoMetadata),
            positionMs = seekPositionMs,
            onProgressUpdate = onProgressUpdate,
            onPlayerInitialed = onPlayerInitialed
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            // Shows the playback position over the total duration, plus how many of the segments
            // are selected.
            SegmentStatusRow(
                progressMs = positionMs,
                durationMs = state.videoMetadata.duration,
                selectedCount = state.selectedSegments.size,
                totalCount = state.totalSegmentCount,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
            // Arguments are positional, so their order must match HighlightEditTimeline's
            // parameter list. Each lambda below is tied to one timeline callback by its position.
            HighlightEditTimeline(
                state.videoPath,
                state.editableSegments,
                state.videoMetadata.duration,
                positionMs,
                enabled,
                activeSegmentIndex,
                { index, startMs, endMs ->
                    isDragging = true
                    // The first range callback marks a drag as started and pins the preview to the
                    // new start, so the user sees the frame being trimmed to.
                    seekPositionMs = startMs
                    onSegmentRangeUpdate(index, startMs, endMs)
                },
                { index, startMs, endMs ->
                    onSegmentRangeUpdate(index, startMs, endMs)
                    // The second range callback also pins to the start, and sets the flag that
                    // makes the drag-finish seek play the video.
                    seekPositionMs = startMs
                    resumeAfterDrag = true
                },
                { targetMs -> onProgressScrollTo(targetMs, false) },
                onAddClick,
                { index -> onRemoveClick(index) },
                onSegmentSelected,
                {
                    // Drag finished: seek the player to the start of the active segment, playing
                    // only if resumeAfterDrag is set. The preview pin and the flag are cleared only
                    // after this, so the preview does not jump back to a stale position in between
                    // and the next drag starts without the flag.
                    activeSegmentIndex?.let { index ->
                        state.editableSegments.getOrNull(index)?.let {
                            // For example, if the active index is 2 and that segment starts at
                            // 12000 ms, the player seeks to 12000. It plays only if the second
                            // range callback ran during this drag.
                            onProgressScrollTo(it.startMs, resumeAfterDrag)
                        }
                    }
                    seekPositionMs = null
                    activeSegmentIndex = null
                    resumeAfterDrag = false
                    isDragging = false
                },
                { index -> activeSegmentIndex = index },
            )
        }
        heightSpacer(16.dp)
        // Highlights the row under the playhead using currentIndex, not the view model's
        // selection. The view model's selection only feeds the status row's count.
        HighlightSegmentList(
            state = listState,
            videoUri = state.videoPath ?: "",
            highlightSegments = state.editableSegments,
            selectedSegmentIndex = currentIndex,
            onSegmentFocused = { index ->
                onSegmentSelected(index)
                state.editableSegments.getOrNull(index)?.let {
                    // Focusing a row selects it and moves the playhead to its start without
                    // starting playback.
                    onProgressScrollTo(it.startMs, false)
                }
            },
            onSegmentDelete = { index ->
                state.editableSegments.getOrNull(index)?.let {
                    // Reads the segment before onRemoveClick. After removal, the same index could
                    // refer to the following segment or be out of range.
                    onProgressScrollTo(it.startMs, true)
                }
                onRemoveClick(index)
            },
        )
    }
}

/**
 * Holds the player and position state shared by the content and both dialogs. Back presses and the
 * reset icon open confirmation dialogs instead of acting at once.
 */
@Composable
private fun HighlightSelectSegmentScreen(
    state: HighlightSelectSegmentViewState,
    onSegmentSelected: (Int) -> Unit,
    onSegmentRangeUpdate: (Int, Long, Long) -> Unit,
    onEditConfirm: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onAddClick: (Long) -> Unit,
    onRemoveClick: (Int) -> Unit,
    onResetClick: () -> Unit,
) {

    // Keyed on Unit, so the screen view is logged once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_edit_clips")
    }

    var showLeave by remember { mutableStateOf(false) }
    var showReset by remember { mutableStateOf(false) }
    // Keyed on videoPath, so a new video starts the position at 0.
    var progressMs by remember(state.videoPath) { mutableLongStateOf(0L) }
    // Stays null until the preview reports its player. Every seek, play or pause before that is
    // skipped by the safe calls.
    var player by remember { mutableStateOf<ExoPlayer?>(null) }

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // System back opens the leave dialog instead of navigating. The app bar's back does the same.
    BackHandler {
        showLeave = true
    }

    Scaffold(
        topBar = {
            HighlightSelectSegmentAppBar(
                premium = state.isPremium,
                onBack = {
                    showLeave = true
                },
                onEditConfirm = onEditConfirm,
                onResetClick = {
                    showReset = true
                }
            )
        }
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            color = oxoBlack,
        ) {
            // Editing is always enabled from this screen.
            HighlightSelectSegmentContent(
                state = state,
                listState = listState,
                enabled = true,
                onSegmentSelected = onSegmentSelected,
                onSegmentRangeUpdate = onSegmentRangeUpdate,
                onRefresh = onRefresh,
                onAddClick = onAddClick,
                onRemoveClick = onRemoveClick,
                positionMs = progressMs,
                onProgressUpdate = { progressMs = it },
                onPlayerInitialed = { player = it },
                onProgressScrollTo = { targetMs, play ->
                    player?.seekTo(targetMs)
                    if (play) player?.play()
                },
                onResumePlayer = { player?.play() },
                onPausePlayer = { player?.pause() }
            )
        }
    }

    // Leaving calls navigateUp without a result, so the edits are not passed back.
    if (showLeave) {
        HighlightEditLeaveDialog(
            onLeave = {
                showLeave = false
                onBack()
            },
            onCancel = {
                showLeave = false
            }
        )
    }

    // Confirming reset first asks the view model to reset. It then sets the position to 0, seeks
    // the player there and scrolls the list to its first row. The scroll runs in a coroutine
    // because scrollToItem suspends.
    if (showReset) {
        ConfirmResetDialog(
            onDismiss = { showReset = false },
            onConfirm = {
                showReset = false
                onResetClick()
                progressMs = 0L
                player?.seekTo(0L)
                coroutineScope.launch { listState.scrollToItem(0) }
            }
        )
    }
}

/**
 * The confirmContent slot holds the Cancel button, which calls onDismiss. The cancelContent slot
 * holds the pink Reset button, which calls onConfirm. Dismissing the dialog any other way also
 * calls onDismiss.
 */
@Composable
private fun ConfirmResetDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmDialog(
        title = stringResource(R.string.reset_confirm_dialog_title),
        content = stringResource(R.string.reset_confirm_dialog_description),
        confirmContent = {
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .height(42.dp)
                    .weight(1f),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = darkGray
                )
            ) {
                Text(text = stringResource(R.string.string_cancel), color = Color.White, fontWeight = FontWeight.SemiBold, style = OXOTheme.typography.body2)
            }
        },
        cancelContent = {
            Button(
                onClick = { onConfirm() },
                modifier = Modifier
                    .height(42.dp)
                    .weight(1f),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = darkGray
                )
            ) {
                Text(text = stringResource(R.string.reset), color = pink, fontWeight = FontWeight.SemiBold, style = OXOTheme.typography.body2)
            }
        },
        onDismiss = onDismiss
    )
}

/**
 * Formats both times with formatVideoDuration. The current time is white and the " / duration"
 * part is light grey, in one annotated Text.
 */
@Composable
fun SegmentStatusRow(
    progressMs: Long,
    durationMs: Long,
    selectedCount: Int,
    totalCount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val currentTimeText = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.White)) {
                append(progressMs.formatVideoDuration())
            }
            withStyle(SpanStyle(color = lightGrey)) {
                append(" / ${durationMs.formatVideoDuration()}")
            }
        }
        Text(text = currentTimeText, style = OXOTheme.typography.body2)
        // The weighted spacer takes the free width and pushes the count text to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The selection status string resource receives the selected count and the total count as
        // its two format arguments.
        Text(
            text = stringResource(
                R.string.segment_selection_status,
                selectedCount,
                totalCount,
            ),
            color = Color.White,
            style = OXOTheme.typography.body2,
        )
    }
}

/**
 * Declared on ColumnScope so it can use weight(1f) and fill the column's height left over by the
 * timeline and list.
 */
@Composable
private fun ColumnScope.VideoPreviewBox(
    videoPath: String,
    videoMetadata: VideoMetadata,
    positionMs: Long?,
    onProgressUpdate: (Long) -> Unit,
    onPlayerInitialed: (ExoPlayer) -> Unit,
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The pinned positionMs is passed as the player's durationMs argument. Progress and the
        // created ExoPlayer go back up through the two callbacks.
        VideoPreviewPlayer(
            Modifier.clip(RoundedCornerShape(8.dp)),
            videoPath,
            videoMetadata,
            false,
            false,
            durationMs = positionMs,
            onProgressChanged = onProgressUpdate,
            onPlayerInitialized = onPlayerInitialed,
        )
    }
}
