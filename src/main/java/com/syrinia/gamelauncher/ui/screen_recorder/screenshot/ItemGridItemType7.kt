package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

/**
 * Maps an index to key applied to items[index], which is never null.
 */
class ItemGridItemType7(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
