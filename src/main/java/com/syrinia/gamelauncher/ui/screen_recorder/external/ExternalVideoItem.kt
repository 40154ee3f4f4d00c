/*
 * Draws one tile for an external video: a thumbnail filling the tile, a round play button in the
 * top-right corner, and the duration and capture time stacked at the bottom-left. Tapping the tile
 * reports onSelect, while the play button reports onPlay on its own. Selection is passed in rather
 * than held here, and only decides whether a white outline is drawn. The only state kept is the
 * interaction source for the play button.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core.extension.toReadableString
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaThumbnail

@Composable
fun ExternalVideoItem(
    modifier: Modifier = Modifier,
    uiModel: ExternalVideoUIModel,
    selected: Boolean,
    onPlay: (ExternalVideoUIModel) -> Unit,
    onSelect: (ExternalVideoUIModel) -> Unit
) {
    // The context is needed to turn the timestamp into readable text further down.
    val context = LocalContext.current
    val oxoTheme = OXOTheme

    // Clipping before clickable keeps the touch ripple inside the rounded corners; the outline
    // uses the same 8 dp shape so it follows that clipped edge.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onSelect(uiModel) }
            .conditional(selected) {
                border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so the play button and the text column are painted over the thumbnail.
        MediaThumbnail(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            thumbnailSource = uiModel.videoUri
        )
        // This inner clickable consumes taps on the 24 dp circle, so pressing play calls onPlay
        // without also reaching the tile's onSelect.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopEnd)
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.6f))
                .then(
                    // Click without ripple indication
                    Modifier.composed {
                        // composed provides a composition scope so remember can keep the same
                        // interaction source across recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onPlay(uiModel) }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_action_play),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color.White
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
        ) {
            // The semi-transparent black pill keeps the duration readable over bright thumbnails;
            // RoundedCornerShape(50) rounds each end by half the height.
            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(50))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(
                    text = uiModel.durationMillis.formatVideoDuration(),
                    color = Color.White.copy(alpha = 0.8f),
                    style = oxoTheme.typography.body3
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The timestamp goes through a zoned date-time before formatting, and the formatting
            // uses the context read at the top.
            Text(
                text = uiModel.timestamp.toZonedDateTime().toReadableString(context),
                color = Color.White,
                style = oxoTheme.typography.body3
            )
        }
    }
}
