/*
 * Renders a user's reels tab as one of four mutually exclusive views: a loading animation, an
 * error screen that retries through the view model, an empty placeholder, or an adaptive staggered
 * grid of reel cards. The checks run in that order, and each earlier branch returns before the
 * grid. Load-more and impression tracking are therefore set up only when items exist. Item clicks
 * and impressions log analytics first, and clicks then hand off to the caller's callbacks.
 */
package com.syrinia.gamelauncher.ui.user.reels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.toImmutableList
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.impression
import com.syrinia.core.compose.rememberDefaultImpressionState
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.reels.EmptyUserReelsPlaceholder
import com.syrinia.gamelauncher.ui.reels.ReelItem
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

@Composable
fun UserReelsContent(
    state: ListPageState<SimpleReelModel>,
    modifier: Modifier = Modifier,
    model: UserProfileViewModel = hiltViewModel(),
    listState: LazyStaggeredGridState,
    showYoursTag: Boolean,
    onReelClick: (SimpleReelModel) -> Unit,
    onDeleteReel: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
    onEmptyClick: (() -> Unit)? = {},
) {
    // A null paging state counts as neither refreshing nor errored, so rendering falls through to
    // the empty check or the grid.
    val pagingState = state.pagingLoadState
    // 加载中状态
    if (pagingState?.isRefreshing == true) {
        PostLoadingAnimation(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
        )
        // Returning here stops any grid, load-more or impression setup while a refresh is in
        // progress.
        return
    }
    // 错误状态
    if (pagingState?.isErrorState == true) {
        // The retry lambda is remembered per model, so recompositions pass the same instance to
        // the error screen.
        ErrorStatusScreen(paddingVertical = 0.1f, onRefresh = remember(model) { { model.refreshUserReels(true) } })
        return
    }
    // 空列表状态
    if (state.itemList.isEmpty()) {
        // The placeholder is enabled only when showYoursTag is set, and a null onEmptyClick
        // becomes a no-op.
        EmptyUserReelsPlaceholder(
            enabled = showYoursTag,
            onClick = onEmptyClick ?: {},
        )
        return
    }
    // Asks the model for the next page as the grid nears its end (threshold 2). The remembered
    // method reference keeps the callback stable across recompositions.
    listState.OnApproachingEnd(threshold = 2, callback = remember(model) { model::onReelsLoadMore })
    // One impression state is shared by every item, and each item is keyed by its reelId.
    val impressionState = rememberDefaultImpressionState()
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(140.dp),
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by reelId keeps item state attached to the same reel when the list changes;
        // Compose throws if two items share a key.
        itemsIndexed(
            items = state.itemList,
            key = { _, item -> item.reelId },
            contentType = { _, _ -> null },
            span = { _, _ -> StaggeredGridItemSpan.SingleLane }
        ) { index, item ->
            // Alternate item proportions for the staggered look
            val ratio = if (index % 2 == 0) 0.6666667f else 0.5555556f
            // Even indices get width/height 0.6666667 and odd ones 0.5555556. In a 140dp-wide cell
            // that makes an even card about 210dp tall and an odd card about 252dp tall.
            ReelItem(
                reelModel = item,
                isCurrent = showYoursTag,
                isVisible = true,
                modifier = Modifier.fillMaxWidth()
                    .aspectRatio(ratio)
                    .impression(
                        key = item.reelId,
                        state = impressionState,
                        onImpression = remember(item) {
                            {
                                // Fires when the impression modifier reports this reel, logging
                                // both the reel id and its game id.
                                Analytics.logReelView(item.reelId, item.gameInfo.gameId)
                            }
                        }
                    ),
                onClick = remember(item, onReelClick) {
                    {
                        // Logging happens before the caller's handler, and remembering on
                        // onReelClick means a new callback replaces the old one.
                        Analytics.logReelItemClick(item.reelId, item.gameInfo.gameId)
                        onReelClick.invoke(item)
                    }
                },
                onLongClick = onDeleteReel,
                onReportClick = onReportClick,
                onHideClick = onHideClick
            )
        }
    }
}

@Preview
@Composable
fun PreviewUserReelsContent() {
    // Ten fake reels, built from indices 0 through 9, fill the preview grid.
    val data = (0 until 10).map { SimpleReelModel.fake(it) }.toImmutableList()
    OXOTheme {
        UserReelsContent(
            state = ListPageState(itemList = data),
            modifier = Modifier,
            listState = rememberLazyStaggeredGridState(),
            showYoursTag = true,
            onReelClick = {},
            onDeleteReel = {},
            onReportClick = {},
            onHideClick = {},
        )
    }
}
