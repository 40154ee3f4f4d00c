/*
 * Reports whether the staggered grid's last visible item is within offset items of the end.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

class ApproachingEndLazyStaggeredGridCheck(
    private val staggeredGridState: LazyStaggeredGridState,
    private val offset: Int,
) : () -> Boolean {
    /**
     * No visible items gives false; with 30 items and offset 0 only index 29 counts as the end.
     */
    override fun invoke() = staggeredGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItemInfo ->
        lastItemInfo.index >= staggeredGridState.layoutInfo.totalItemsCount - offset - 1
    } ?: false
}
