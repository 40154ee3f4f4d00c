/*
 * Maps a list index to a key by applying block to that item.
 */
package com.syrinia.gamelauncher.ui.forum.reels

internal class ItemKey(private val block: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return this.block(this.items[index])
    }
}
