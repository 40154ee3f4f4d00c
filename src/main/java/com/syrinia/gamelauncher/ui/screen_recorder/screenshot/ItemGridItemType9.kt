package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

/**
 * Maps an index to contentType applied to items[index]; the result may be null.
 */
class ItemGridItemType9(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
