/*
 * Reports whether the grid's last visible item is within offset items of the end.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.grid.LazyGridState

class ApproachingEndLazyGridCheck(
    private val gridState: LazyGridState,
    private val offset: Int,
) : () -> Boolean {
    /**
     * With no visible items the result is false; with 50 items and offset 5 it is true from index
     * 44 on.
     */
    override fun invoke() = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItemInfo ->
        lastItemInfo.index >= gridState.layoutInfo.totalItemsCount - offset - 1
    } ?: false
}
