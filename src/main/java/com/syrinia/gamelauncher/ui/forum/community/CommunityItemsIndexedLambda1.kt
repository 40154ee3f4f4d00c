package com.syrinia.gamelauncher.ui.forum.community

// Key of an indexed list item: the key function applied to the index and its item.
class CommunityItemsIndexedLambda1(
    val key: (Int, Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {

    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
