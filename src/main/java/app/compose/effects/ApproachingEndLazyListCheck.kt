/*
 * Reports whether the list's last visible item is within offset items of the end.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.LazyListState

class ApproachingEndLazyListCheck(
    private val listState: LazyListState,
    private val offset: Int,
) : () -> Boolean {
    /**
     * An empty visible range gives false; with 20 items and offset 2 the result turns true at
     * index 17.
     */
    override fun invoke() = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItemInfo ->
        lastItemInfo.index >= listState.layoutInfo.totalItemsCount - offset - 1
    } ?: false
}
