package com.syrinia.gamelauncher.ui.user.activity

// Reads the item at the given index and reports no content type for it.
class ItemContentTypeLambda(
    private val items: List<Any?>
) : ((Int) -> Any?) {

    override fun invoke(index: Int): Any? {
        // The read still throws on an out-of-range index. Every valid index gets a null content
        // type.
        items[index]
        return null
    }
}
