/*
 * Renders reels as an adaptive staggered grid of ReelItem cards and passes each card's click,
 * long-click, report and hide actions back to the caller's callbacks. A single impression state is
 * created for the grid and given to every card's impression modifier, keyed by the reel's reelId,
 * which logs a reel view through Analytics. Taps log an analytics click before calling
 * onReelClick. A preview composes the grid inside OXOTheme with ten fake reels.
 */
package com.syrinia.gamelauncher.ui.reels.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ReelsGrid(
    modifier: Modifier = Modifier,
    listState: LazyStaggeredGridState,
    reels: ImmutableList<SimpleReelModel>,
    currentUserId: String?,
    onReelClick: (SimpleReelModel) -> Unit,
    onDeleteReel: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
) {
    // Created once per grid and shared by every card below, with each card registering under its
    // own reelId.
    val impression = rememberDefaultImpressionState()

    // Adaptive(140.dp) fits as many columns as the width allows, each at least 140dp wide; a 360dp
    // grid minus 32dp side padding leaves 328dp, and (328 + 8) / (140 + 8) gives 2 columns.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(140.dp),
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        state = listState,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 50.dp,
        ),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(reels) { index, reel ->
            // Alternate aspect ratios to give the grid a staggered look
            val ratio = if (index % 2 == 0) 2f / 3f else 5f / 9f
            // When currentUserId is null, this is true only if reel.userId is also null.
            val isCreator = reel.userId == currentUserId

            // isVisible is fixed to false for every grid card, and onLongClick is wired straight
            // to onDeleteReel.
            ReelItem(
                reel,
                isCurrent = isCreator,
                isVisible = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio)
                    .impression(reel.reelId, impression) {
                        // Runs through the shared impression state for this reel's reelId and logs
                        // the view with its game id.
                        Analytics.logReelView(reel.reelId, reel.gameInfo.gameId)
                    },
                onClick = {
                    Analytics.logReelItemClick(reel.reelId, reel.gameInfo.gameId)
                    onReelClick(reel)
                },
                onLongClick = onDeleteReel,
                onReportClick = onReportClick,
                onHideClick = onHideClick,
            )
        }
    }
}

@Preview
@Composable
fun PreviewReelsGrid() {
    // Indexes 0 to 9 give ten reels, so both aspect ratios appear, and a currentUserId of "123"
    // marks as creator any fake reel whose userId matches it.
    val reels = (0..9).map { SimpleReelModel.fake(it) }.toImmutableList()

    OXOTheme {
        ReelsGrid(
            listState = LazyStaggeredGridState(),
            reels = reels,
            currentUserId = "123",
            onReelClick = {},
            onDeleteReel = {},
            onReportClick = {},
            onHideClick = {}
        )
    }
}
