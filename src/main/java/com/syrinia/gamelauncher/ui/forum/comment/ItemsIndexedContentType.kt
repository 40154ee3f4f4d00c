package com.syrinia.gamelauncher.ui.forum.comment

/**
 * Wraps the comment list as an index-based content-type lookup for lazy lists.
 */
class ItemsIndexedContentType(
    private val items: List<Comment>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but all items share the default (null) content type.
        items[index]
        return null
    }
}
