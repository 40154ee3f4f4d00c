package com.syrinia.gamelauncher.ui.forum.community

// Content type of an indexed list item; every item has none.
class CommunityItemsIndexedTypeLambda2(
    val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
