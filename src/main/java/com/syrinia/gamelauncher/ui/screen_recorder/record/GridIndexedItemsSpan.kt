/*
 * Adapts a span function that takes scope, index and item into a scope-and-index form. Scope and
 * index pass through unchanged, and the item is looked up by that index, which throws if out of
 * range.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.gamelauncher.model.record.RecordItem

class GridIndexedItemsSpan(
    private val span: Function3<LazyGridItemSpanScope, Int, RecordItem, GridItemSpan>,
    private val items: List<RecordItem>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        return span.invoke(
            scope,
            index,
            items[index]
        )
    }
}
