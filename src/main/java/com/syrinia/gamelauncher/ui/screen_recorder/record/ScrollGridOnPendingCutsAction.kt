/*
 * Scrolls the grid back to its first item, but only when the list state reports pending cuts.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollGridOnPendingCutsAction(
    private val state: RecordingListState,
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
) {
    operator fun invoke() {
        // A count of zero or below returns without launching anything. Otherwise the scroll runs
        // in the given scope, so invoke returns before the scroll finishes.
        if (state.numOfPendingCuts <= 0) return

        scope.launch {
            gridState.scrollToItem(0)
        }
    }
}
