/*
 * Turns a grid index into a key computed by keySelector from the item alone, without the index.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

private class ItemKeyLookup(
    private val keySelector: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keySelector(items[index])
}
