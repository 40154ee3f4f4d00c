/*
 * Computes the grid span for an index by looking that element up in list and handing it, with the
 * span scope, to block.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ExternalVideoGridSpanAlt(
    private val block: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val list: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan = block(span, list[index])
}
