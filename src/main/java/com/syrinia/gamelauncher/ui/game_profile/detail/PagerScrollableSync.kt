/*
 * Points the shared scrollable holder at the state registered for the pager's current page. Invoke
 * it again whenever the page changes.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

//  根据当前页，重新注入可滚动容器
class PagerScrollableSync(
    private val scrollableStates: SnapshotStateMap<Int, ScrollableState>,
    private val pagerState: PagerState,
    private val scrollableState: MutableState<ScrollableState?>,
) {
    suspend operator fun invoke() {
        // If no entry is registered for the current page, the lookup yields null and clears the
        // holder.
        scrollableState.value = scrollableStates[pagerState.currentPage]
    }
}
