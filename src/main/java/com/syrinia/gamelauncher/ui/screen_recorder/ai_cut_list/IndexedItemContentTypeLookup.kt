/*
 * Answers a grid index with a null content type, after reading the item at that index.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

private class IndexedItemContentTypeLookup(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
