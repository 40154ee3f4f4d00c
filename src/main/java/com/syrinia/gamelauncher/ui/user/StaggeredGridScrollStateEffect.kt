/*
 * Stores a staggered grid's state in the shared scrollable holder, the grid counterpart of the
 * lazy list effects; LazyStaggeredGridState is a ScrollableState, so it is stored as is.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState

suspend fun StaggeredGridScrollStateEffect(
    gridState: LazyStaggeredGridState,
    scrollableState: MutableState<ScrollableState?>
) {
    scrollableState.value = gridState
}
