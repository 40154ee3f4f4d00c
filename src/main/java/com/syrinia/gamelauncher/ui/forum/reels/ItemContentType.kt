/*
 * Turns an item-to-content-type function into a lookup by index over a fixed list.
 */
package com.syrinia.gamelauncher.ui.forum.reels

internal class ItemContentType(private val block: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws.
        return this.block(this.items[index])
    }
}
