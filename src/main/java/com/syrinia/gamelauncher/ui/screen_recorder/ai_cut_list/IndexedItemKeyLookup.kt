/*
 * Turns a grid index into a key by passing both the index and the item at that index to
 * keySelector.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

private class IndexedItemKeyLookup(
    private val keySelector: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keySelector(index, items[index])
}
