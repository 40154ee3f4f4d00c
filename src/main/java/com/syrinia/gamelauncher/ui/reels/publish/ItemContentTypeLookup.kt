/*
 * Turns a per-entity transform into an index lookup by reading items[index] first.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.syrinia.core_repo.ai_cut.AICutEntity

internal class ItemContentTypeLookup(
    private val transform: (AICutEntity) -> Any,
    private val items: List<AICutEntity>,
) : kotlin.jvm.functions.Function1<Int, Any> {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
