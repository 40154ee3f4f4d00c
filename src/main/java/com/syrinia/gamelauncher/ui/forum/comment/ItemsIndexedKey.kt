/*
 * Turns an index into a list key by looking up the comment and passing both to keyOf.
 */
package com.syrinia.gamelauncher.ui.forum.comment

class ItemsIndexedKey(
    private val keyOf: ((index: Int, item: Comment) -> Any),
    private val items: List<Comment>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return keyOf(index, item)
    }
}
