/*
 * Lets a grid ask for spans by index while the provider works on entities: each call looks up
 * items[index] and hands it over with the same span scope.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.syrinia.core_repo.ai_cut.AICutEntity

// SAM lambda: Function2<LazyGridItemSpanScope, Int, GridItemSpan> -> spanProvider(scope, items[index])
internal class ItemSpanLookupAlt(
    private val spanProvider: (LazyGridItemSpanScope, AICutEntity) -> GridItemSpan,
    private val items: List<AICutEntity>,
) : kotlin.jvm.functions.Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An out-of-range index throws before spanProvider runs.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanProvider(scope, items[index])
}
