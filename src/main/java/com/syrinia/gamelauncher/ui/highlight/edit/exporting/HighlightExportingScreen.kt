/*
 * Shows the progress of a highlight export: a dimmed still frame from the video, a percentage, a
 * progress bar and a stage caption chosen from that percentage. HighlightExportingRoute collects
 * the view model's state and turns its one-shot events into navigation: on OnExportSuccess it
 * opens the exported highlight for the current cutId, and on OnNavigateUp it goes back.
 * HighlightExportingScreen adds the app bar, the leave-confirmation dialog and analytics logging.
 * ExportingContent picks the error screen or the progress layout, and ExportProgressContent draws
 * the frame with its overlay.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exporting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.KeepScreenOnUntilDispose
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.softGray
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.AnimatedText
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditLeaveDialog
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.ramcosta.composedestinations.generated.destinations.ExportedHighlightRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.ImmutableList

/**
 * 高光导出进度屏。
 *
 * 进度条由 [HighlightExportingViewState.progressPercentage] 驱动。
 */
@Composable
fun HighlightExportingRoute(
    navigator: DestinationsNavigator,
    model: HighlightExportingViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED, so updates made while in
    // the background show up when the screen returns.
    val state by model.state.collectAsStateWithLifecycle()
    BackHandler(onBack = model::onNavigateUp)
    model.eventQueue.EventHandler {
        when (it) {
            // cutId is read from the state current when the success event is handled, so the view
            // model must have set it before emitting the event.
            HighlightExportingEvent.OnExportSuccess -> navigator.navigate(
                ExportedHighlightRouteDestination(cutId = state.cutId),
            )

            HighlightExportingEvent.OnNavigateUp -> navigator.navigateUp()
        }
    }
    // model.refresh is passed as onClose, which ExportingContent uses as the retry action on its
    // error screen.
    HighlightExportingScreen(state = state, onNavigateUp = model::onNavigateUp, onClose = model::refresh)
}

@Composable
fun HighlightExportingScreen(
    state: HighlightExportingViewState,
    onNavigateUp: () -> Unit,
    onClose: () -> Unit,
) {
    // Keyed on Unit, so the screen view is logged once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_edit_export")
    }
    KeepScreenOnUntilDispose()

    // Kept with remember rather than rememberSaveable, so an open dialog is closed again after
    // activity recreation.
    var showLeaveDialog by remember { mutableStateOf(false) }
    // This handler is registered after the route's own BackHandler, so it takes the back press,
    // and back opens the leave dialog instead of navigating straight up.
    BackHandler { showLeaveDialog = true }

    Scaffold(
        topBar = {
            CommonAppBar(
                onNavigationClick = { showLeaveDialog = true },
            )
        },
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            color = oxoBlack,
        ) {
            ExportingContent(state = state, onClose = onClose)
        }
    }

    // Leaving hides the dialog first and then calls onNavigateUp. In the route that is the view
    // model's onNavigateUp.
    if (showLeaveDialog) {
        HighlightEditLeaveDialog(
            onCancel = { showLeaveDialog = false },
            onLeave = {
                showLeaveDialog = false
                onNavigateUp()
            },
        )
    }
}

@Composable
fun ExportingContent(
    state: HighlightExportingViewState,
    onClose: () -> Unit,
) {
    // On error only the error screen is shown. The return skips the progress layout entirely.
    if (state.hasError) {
        ErrorStatusScreen(
            onRefresh = onClose,
        )
        return
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(start = 45.dp, end = 45.dp, bottom = 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            AnimatedText(
                text = when {
                    // Stages split at 33 and 66: for example 33 shows merging, 34 through 66 show
                    // effects, and 67 and above show exporting. Values at or below zero also fall
                    // into the first branch.
                    state.progressPercentage <= 33 -> stringResource(R.string.merging_segments)
                    state.progressPercentage <= 66 -> stringResource(R.string.add_video_effects)
                    else -> stringResource(R.string.exporting)
                },
                style = OXOTheme.typography.body1.copy(
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                ),
            )

            heightSpacer(16.dp)

            Text(
                text = stringResource(R.string.exporting_patient_hint),
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
            )

            heightSpacer(24.dp)

            ExportProgressContent(
                videoPath = state.videoPath,
                segments = state.segments,
                metadata = state.metadata,
                progressPercentage = state.progressPercentage,
            )
        }
    }
}

/**
 * 导出进度：首个片段起始帧铺满 + 圆角遮罩内的百分比与进度条。
 */
@Composable
fun ExportProgressContent(
    videoPath: String,
    segments: ImmutableList<EditableSegmentObject>,
    metadata: VideoMetadata,
    progressPercentage: Int,
) {
    val context = LocalContext.current
    // The request is rebuilt on every recomposition. It asks for the frame at the first segment's
    // startMs, or at 0 ms when the segment list is empty.
    val request = ImageRequest.Builder(context)
        .data(videoPath)
        .videoFrameMillis(segments.firstOrNull()?.startMs ?: 0L)
        .build()

    // The clip comes before sizing, so the image and the overlay are both cut to the rounded
    // corners. aspectRatio derives the height from the width: with a ratio of 16/9 and a width of
    // 320dp the box is 180dp tall. Compose's aspectRatio rejects ratios that are not positive.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .aspectRatio(metadata.ratio)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )

        // matchParentSize gives the overlay the size of the box without taking part in measuring
        // it. The 0.7 black layer dims the frame so the text stays readable.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Color.Black.copy(alpha = 0.7f),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The raw integer is shown as is, for example 45 renders as "45%".
                Text(
                    text = "$progressPercentage%",
                    style = OXOTheme.typography.body1.copy(fontSize = 30.sp),
                    color = Color(0xFF29CC6A),
                    fontWeight = FontWeight.Bold,
                )

                heightSpacer(12.dp)

                // The percentage is scaled to the bar's 0 to 1 range, so 45 becomes 0.45.
                LinearProgressIndicator(
                    progress = progressPercentage / 100f,
                    modifier = Modifier.size(width = 160.dp, height = 8.dp),
                    color = Color(0xFF29CC6A),
                    backgroundColor = softGray,
                    strokeCap = StrokeCap.Round,
                )
            }
        }
    }
}
