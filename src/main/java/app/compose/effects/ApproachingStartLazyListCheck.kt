/*
 * Reports whether the list's first visible item index is at most offset.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.LazyListState

class ApproachingStartLazyListCheck(
    private val listState: LazyListState,
    private val offset: Int,
) : () -> Boolean {
    /**
     * No visible items gives false; with offset 3, indexes 0 through 3 give true.
     */
    override fun invoke() = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.let { firstItemInfo ->
        firstItemInfo.index <= offset
    } ?: false
}
