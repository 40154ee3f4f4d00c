/*
 * Converts an item-based span function into an index-based one for lazy grid span callbacks.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridItemSpanAt(
    private val spanOf: ((LazyGridItemSpanScope, Any?) -> GridItemSpan),
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * The span scope is passed through unchanged, so spanOf can still read its line-span values
     * for the item found at index.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanOf(scope, items[index])
}
