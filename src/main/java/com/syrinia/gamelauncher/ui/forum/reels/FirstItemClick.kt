/*
 * Click callback that hands the first element of a captured list to a handler.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.collections.immutable.ImmutableList

internal class FirstItemClick(private val onItemClick: (Any?) -> Unit, private val items: ImmutableList<Any?>) : () -> Unit {
    override fun invoke() {
        // first() throws NoSuchElementException when items is empty.
        this@FirstItemClick.onItemClick(this.items.first())
    }
}
