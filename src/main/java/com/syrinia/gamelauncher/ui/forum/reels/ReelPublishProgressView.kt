/*
 * Draws the reel upload banner in Compose. ReelPublishProgressView picks a view from the
 * ReelUploadState, and the uploading view stacks ProgressLabel over ProgressBar, which turns the
 * reported percentage into a fraction. The three banner views share one dark rounded background
 * with 12 dp padding, and the retry chip in the error view is the only clickable part.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.themeRed
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState

/**
 * Banner for the reel upload: progress while uploading, a notice once published and a retry
 * action on error. Idle without an upload shows nothing.
 */
@Composable
fun ReelPublishProgressView(
    modifier: Modifier = Modifier,
    state: ReelUploadState,
    onRetry: () -> Unit,
) {
    // Each branch receives the caller's modifier, so the caller's placement holds for whichever
    // view is shown.
    when (state) {
        is ReelUploadState.Uploading -> ReelUploadingView(state.progress, modifier)
        is ReelUploadState.Error -> ReelPublishErrorView(modifier, onRetry)
        is ReelUploadState.Idle -> if (state.uploaded) ReelPublishedView(modifier)
    }
}

/** progress is a percentage, 0 to 100, as the uploader reports it. */
@Composable
fun ReelUploadingView(progress: Float, modifier: Modifier = Modifier) {
    // Background comes before padding, so the dark box also covers the 12 dp inset; the label and
    // the bar sit 8 dp apart.
    Column(
        modifier = modifier.background(deepGray, RoundedCornerShape(8.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ProgressLabel()
        // The raw percentage is passed on; ProgressBar does the scaling and the clamping.
        ProgressBar(progress = progress)
    }
}

/**
 * A fixed publishing label; the percentage itself is never printed.
 */
@Composable
fun ProgressLabel(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.publishing),
        modifier = modifier,
        color = Color.White,
        style = OXOTheme.typography.body3,
    )
}

@Composable
fun ProgressBar(modifier: Modifier = Modifier, progress: Float) {
    // The indicator takes a fraction, so the percentage is divided by 100 and clamped: 45 gives
    // 0.45, 130 gives 1, and a negative value gives 0. The 50 percent corner clip rounds both ends
    // of the 4 dp track.
    LinearProgressIndicator(
        progress = (progress / 100f).coerceIn(0f, 1f),
        modifier = modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(50)),
        color = themePurple,
        backgroundColor = Color.White.copy(alpha = 0.2f),
    )
}

@Composable
fun ReelPublishedView(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.publish_success),
        modifier = modifier.background(deepGray, RoundedCornerShape(8.dp)).padding(12.dp),
        color = Color.White,
        style = OXOTheme.typography.body3,
    )
}

@Composable
fun ReelPublishErrorView(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Row(
        modifier = modifier.background(deepGray, RoundedCornerShape(8.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the message all the width the chip leaves, which pushes the chip to the
        // right edge and lets the message wrap instead of squeezing the chip.
        Text(
            text = stringResource(R.string.reel_upload_failed),
            modifier = Modifier.weight(1f),
            color = themeRed,
            style = OXOTheme.typography.body3,
        )
        // Clip comes before background and clickable, so the purple fill and the touch ripple keep
        // the pill shape; padding comes after clickable, so the padded area also takes taps.
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(themePurple)
                .clickable { onRetry() }
                .padding(horizontal = 16.dp, vertical = 5.dp),
            color = Color.White,
            style = OXOTheme.typography.body3,
        )
    }
}
