/*
 * Turns an item-based key function into an index-based one: each call reads items[index], possibly
 * null, and returns keySelector's non-null key for it.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Key selector for game tag list items.
 */
class GameTagItemKeySelector(
    private val keySelector: Function1<GameTag?, Any>,
    private val items: List<GameTag?>
): Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return keySelector(items[index])
    }
}
