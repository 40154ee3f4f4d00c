/*
 * Calls onLoadMore once the settled page reaches the last three indices of the list.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.pager.PagerState
import kotlinx.collections.immutable.ImmutableList

fun loadMoreOnNearEnd(pagerState: PagerState, items: ImmutableList<ReelModel>, onLoadMore: () -> Unit) {
    // With 10 items the threshold is 7, so pages 7 to 9 trigger it; an empty list gives -3, so
    // page 0 triggers.
    if (pagerState.settledPage >= items.size - 3) onLoadMore()
}
