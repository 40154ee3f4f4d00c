/*
 * Turns a span provider that takes an entity into one that takes an index, fetching items[index]
 * and passing the grid span scope on unchanged.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.syrinia.core_repo.ai_cut.AICutEntity

internal class ItemSpanLookup(
    private val spanProvider: (LazyGridItemSpanScope, AICutEntity) -> GridItemSpan,
    private val items: List<AICutEntity>,
) : kotlin.jvm.functions.Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside items throws before spanProvider is called.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanProvider(scope, items[index])
}
