/*
 * Applies transform to items[index] and returns its result, which may be null.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import com.syrinia.core_repo.ai_cut.AICutEntity

internal class ItemContentTypeLookupNullableAlt(
    private val transform: (AICutEntity) -> Any?,
    private val items: List<AICutEntity>,
) : kotlin.jvm.functions.Function1<Int, Any?> {
    /**
     * An out-of-range index throws here.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
