/*
 * Renders the header of a channel's video list inside a lazy list item: an optional label with the
 * original-video count and its tooltip, then the channel row, then a line with the total video
 * count. The label appears only when the caller enables the tooltip and the state reports at least
 * one original video. Whether the tooltip is visible is read from state.ytTooltipState.show, and
 * clicks and dismissal are passed back through the two callbacks, so the caller keeps the tooltip
 * state.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.YTContentState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

 class ChannelHeaderItem(
    private val showTooltip: Boolean,
    private val state: YTContentState,
    private val tooltipScope: HighlightTooltipScope,
    private val channel: YTChannel,
    private val videos: List<YTVideo>,
    private val onTooltipClick: () -> Unit,
    private val onTooltipDismiss: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both conditions must hold, so a count of zero hides the label, its tooltip and the
        // spacer below it.
        if (showTooltip && state.originalVideoCount > 0) {
            val originalVideoCount = state.originalVideoCount
            // Click without ripple indication
            val tooltipModifier = Modifier
                .composed {
                    // Inside composed, each use gets its own remembered interaction source, which
                    // stays the same across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onTooltipClick
                    )
                }
            val tooltipShown = state.ytTooltipState.show

            OriginalVideoCountLabel(
                originalVideoCount,
                with(tooltipScope) {
                    // attachTooltip is a member of HighlightTooltipScope, so it is reached through
                    // with(tooltipScope), with the state flag and VideoContentComposable as its
                    // content.
                    tooltipModifier.attachTooltip(
                        tooltipShown,
                        VideoContentComposable(onDismiss = onTooltipDismiss)
                    )
                }
            )
            Spacer(Modifier.height(16.dp))
        }
        ChannelRow(channel)
        Spacer(Modifier.height(16.dp))
        // The number comes from the videos list given here, not from originalVideoCount; twelve
        // videos format the string with 12.
        Text(
            stringResource(id = R.string.yt_channel_total_video_count, videos.size),
            color = lightGrey, style = OXOTheme.typography.body3
        )
    }
}
