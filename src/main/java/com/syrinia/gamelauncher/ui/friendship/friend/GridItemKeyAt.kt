/*
 * Converts an item-to-key function into an index-to-key function over items.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

class GridItemKeyAt(
    private val keyOf: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = keyOf(items[index])
}
