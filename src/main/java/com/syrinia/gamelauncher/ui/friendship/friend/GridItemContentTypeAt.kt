/*
 * Adapts an item-based content-type function into one that takes a list index.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

class GridItemContentTypeAt(
    private val contentTypeOf: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * The index must be within items' bounds, or the lookup throws.
     */
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
