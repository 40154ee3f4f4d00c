/*
 * Keeps the community screen's fixed composable pieces as top-level lambda values, so each is
 * built once and callers reuse the same instances. These cover an empty slot, a loading row, a
 * section label, an empty-posts body, a pull-to-refresh header and a full screen with default
 * state.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.RefreshingHeader
import com.zj.refreshlayout.SwipeRefreshState

internal val emptyContentInstance: @Composable () -> Unit = {}

/**
 * A full-width list row padded by 12dp that holds a loading spinner.
 */
internal val circularProgressInstance: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The align modifier overrides the Box's TopStart contentAlignment, so the spinner sits
        // centered in the row.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

internal val latestPostsLabelInstance: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(start = 20.dp, end = 0.dp, top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id = R.string.latest_posts),
            color = Color.White,
            style = OXOTheme.typography.h4,
        )
    }
}

/**
 * Always shows the empty-posts placeholder, whatever data the list holds.
 */
internal val communityContentInstance: @Composable LazyItemScope.() -> Unit = {
    EmptyPostsPlaceholder()
}

/**
 * Passes only the refresh state's isRefreshing flag to the header, so the header follows the swipe
 * layout's refresh state.
 */
internal val refreshingHeaderInstance: @Composable (SwipeRefreshState) -> Unit = {
    RefreshingHeader(it.isRefreshing)
}

/**
 * Starts from a default CommunityViewState, and remembers the list state so scroll position
 * survives recomposition.
 */
internal val communityScreenInstance: @Composable () -> Unit = {
    CommunityScreen(
        state = CommunityViewState(),
        listState = rememberLazyListState(),
    )
}
