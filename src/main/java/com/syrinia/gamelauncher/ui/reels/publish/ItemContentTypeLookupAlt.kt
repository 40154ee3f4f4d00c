/*
 * Maps an index to a content type by applying transform to items[index].
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.syrinia.core_repo.ai_cut.AICutEntity

internal class ItemContentTypeLookupAlt(
    private val transform: (AICutEntity) -> Any,
    private val items: List<AICutEntity>,
) : kotlin.jvm.functions.Function1<Int, Any> {
    /**
     * An out-of-range index throws here.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
