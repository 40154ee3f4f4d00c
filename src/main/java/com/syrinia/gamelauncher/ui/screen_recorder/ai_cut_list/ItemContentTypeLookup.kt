/*
 * Maps a grid index to a content type by looking up the item there and passing only that item to
 * contentType.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
