/*
 * Watches the pager's scroll position and, whenever it settles on a whole page, reports that
 * page's tab type and logs an analytics screen view.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Page observer with responsibility of orchestration
internal class PagerPageObserver(
    private val pagerState: PagerState,
    private val onPageChanged: (FriendshipType) -> Unit,
    private val types: ImmutableList<FriendshipType>
) {
    /**
     * Suspends until the calling coroutine is cancelled.
     */
    suspend fun observe() {
        // A position of 1 + 0.0 passes, but 1 + 0.4 does not. PageChangeLogger runs before
        // ScreenViewLogger for each value.
        FilterFlow(snapshotFlow { pagerState.currentPage + pagerState.currentPageOffsetFraction })
            .onEach(PageChangeLogger(onPageChanged, types)::log)
            .onEach(ScreenViewLogger(types)::log)
            .collect()
    }
}
