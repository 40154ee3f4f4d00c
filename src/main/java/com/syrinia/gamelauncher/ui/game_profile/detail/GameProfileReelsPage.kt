/*
 * Shows a game profile's reels tab. GameProfileReelsPage owns the grid scroll state, asks for a
 * refresh on first composition and passes the view state down to GameProfileReelsContent. The
 * content picks one of four views from the paging load state and the reel list: a loading
 * animation, an error screen with retry, an empty placeholder that offers publishing, or the reel
 * grid with load-more. User actions go straight to the caller's callbacks, except reel clicks,
 * which also carry the current reel list.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.widget.PostLoadingAnimation
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen
import com.syrinia.gamelauncher.ui.reels.EmptyUserReelsPlaceholder
import com.syrinia.gamelauncher.ui.reels.list.ReelsGrid
import com.google.accompanist.pager.VerticalPager
import kotlinx.collections.immutable.ImmutableList

@Composable
fun GameProfileReelsPage(
    state: ForumReelsViewState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onReelClick: (SimpleReelModel, List<SimpleReelModel>) -> Unit,
    onDeleteReel: (SimpleReelModel) -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
    onListStateInitial: (LazyStaggeredGridState) -> Unit,
    onPublishReel: () -> Unit,
) {
    // Remembered here so the same instance reaches both the caller, through onListStateInitial,
    // and the grid. This keeps the scroll position across recompositions.
    val listState: LazyStaggeredGridState = rememberLazyStaggeredGridState()

    // Keyed on Unit, so the refresh runs when the page first enters composition. It runs again
    // only if the page leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        onRefresh()
    }

    // Since listState is remembered, this key never changes while the page stays composed, so the
    // caller gets the state once per composition entry.
    LaunchedEffect(key1 = listState) {
        onListStateInitial(listState)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(oxoBlack),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reel clicks are widened to include state.reels, so the caller gets the clicked reel
        // together with the list as read at composition time.
        GameProfileReelsContent(
            listState = listState,
            loadState = state.loadState,
            reels = state.reels,
            userMeId = state.userMeId,
            onReelClick = { reel ->
                onReelClick(reel, state.reels)
            },
            onDeleteReel = onDeleteReel,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore,
            onPublishReel = onPublishReel,
            onReportClick = onReportClick,
            onHideClick = onHideClick
        )
    }
}

@Composable
fun GameProfileReelsContent(
    listState: LazyStaggeredGridState,
    loadState: Paginator.PagingState.LoadState?,
    reels: ImmutableList<SimpleReelModel>,
    userMeId: String?,
    onReelClick: (SimpleReelModel) -> Unit,
    onDeleteReel: (SimpleReelModel) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onPublishReel: () -> Unit,
    onReportClick: (SimpleReelModel) -> Unit,
    onHideClick: (SimpleReelModel) -> Unit,
) {
    // Order matters here. A null load state counts as initial loading, and an error wins over
    // content, so isErrorState shows the error screen even when reels already holds items.
    if (loadState == null || loadState.isInitialLoading) {
        PostLoadingAnimation(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 0.dp
            )
        )
    } else if (loadState.isErrorState) {
        ErrorStatusScreen(
            paddingVertical = 0.1f,
            onRefresh = onRefresh
        )
    } else if (reels.isEmpty()) {
        // Single-page pager so the empty placeholder keeps pager scroll behaviour
        VerticalPager(
            count = 1,
        ) {
            EmptyUserReelsPlaceholder(
                enabled = true,
                alignment = Alignment.TopCenter,
                onClick = onPublishReel
            )
        }
    } else {
        // Set up only in the grid branch, so no load-more is asked for while loading, failing or
        // empty. Threshold 2 is passed through to OnApproachingEnd unchanged.
        listState.OnApproachingEnd(threshold = 2) {
            onLoadMore()
        }

        // The grid uses the same listState as the approaching-end watcher above, so both follow
        // one scroll position.
        ReelsGrid(
            listState = listState,
            reels = reels,
            currentUserId = userMeId,
            onReportClick = onReportClick,
            onHideClick = onHideClick,
            onReelClick = {
                onReelClick(it)
            },
            onDeleteReel = onDeleteReel
        )
    }
}

@Preview
@Composable
fun PreviewGameProfileReelsPage() {
    // Renders only an empty theme with no page content.
    OXOTheme { }
}
