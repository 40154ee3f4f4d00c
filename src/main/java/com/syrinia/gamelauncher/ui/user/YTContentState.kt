/*
 * Immutable YouTube content state that starts as loading with no error, channel or videos, a zero
 * original count and a default tooltip state.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import kotlinx.collections.immutable.ImmutableList

data class YTContentState(
  val isLoading: Boolean = true,
  val hasError: Boolean = false,
  val ytChannel: YTChannel? = null,
  val ytVideos: ImmutableList<YTVideo>? = null,
  val originalVideoCount: Int = 0,
  val ytTooltipState: YTSyncedTooltipState = YTSyncedTooltipState(),
)
