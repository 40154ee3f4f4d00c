/*
 * Turns an item-based content-type function into an index-based one: each call reads items[index],
 * which may be null, and returns contentTypeSelector's result for it.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Content type selector for game tag list items.
 */
class GameTagItemContentTypeSelector(
    private val contentTypeSelector: Function1<GameTag?, Any?>,
    private val items: List<GameTag?>
): Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentTypeSelector(items[index])
    }
}
