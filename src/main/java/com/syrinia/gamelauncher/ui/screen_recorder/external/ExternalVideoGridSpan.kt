/*
 * Adapts an item-based span function to the grid's index-based form: the element at index in list
 * is passed to block together with the span scope.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ExternalVideoGridSpan(
    private val block: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val list: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan = block(span, list[index])
}
