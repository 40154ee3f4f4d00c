/*
 * Answers the grid's span query for an index. It hands the span scope, the index and the item
 * found there to spanSelector, and returns the span that comes back. The index must lie within
 * items.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class IndexedItemSpanLookup(
    private val spanSelector: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanSelector(scope, index, items[index])
}
