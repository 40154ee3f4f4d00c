/*
 * Answers the grid's span query for an index by looking up that item and passing it, with the span
 * scope, to spanSelector. Unlike the indexed span lookup, the selector never sees the index.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpanLookup(
    private val spanSelector: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanSelector(scope, items[index])
}
