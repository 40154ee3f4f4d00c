/*
 * Turns an item-based span function into the index-based form that lazy grids take, looking up
 * list[index] and passing the grid's span scope through unchanged.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ListItemSpan(
    private val spanOf: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val list: List<Any?>
) : ((LazyGridItemSpanScope, Int) -> GridItemSpan) {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanOf(scope, list[index])
}
