/*
 * Adapts a per-item key function to index lookup by applying key to items[index].
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

class ItemGridItemKey2(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
