/*
 * Adapts an item-based span function to a scope-and-index form. The index only selects the item,
 * so just the scope and that item reach the given function.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.gamelauncher.model.record.RecordItem

class GridItemsSpan(
    private val span: Function2<LazyGridItemSpanScope, RecordItem, GridItemSpan>,
    private val items: List<RecordItem>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        return span.invoke(scope, items[index])
    }
}
