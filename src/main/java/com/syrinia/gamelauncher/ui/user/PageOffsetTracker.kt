/*
 * Turns pager state into a stream of settled page indices: snapshotFlow samples the offset,
 * PageOffsetFilterFlow drops fractional values, and PageOffsetCollector reports each remaining
 * value as an int.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private class PageOffsetTracker(
    private val pagerState: PagerState,
    private val onPageChanged: (Int) -> Unit
) {
    suspend fun track() {
        // snapshotFlow emits when the read state changes and skips equal consecutive values; track
        // suspends until its coroutine is cancelled.
        snapshotFlow(PageOffsetSource(pagerState))
            .let { flow ->
                PageOffsetFilterFlow(flow)
            }.onEach(
                PageOffsetCollector(onPageChanged)::accept
            ).collect()
    }
}
