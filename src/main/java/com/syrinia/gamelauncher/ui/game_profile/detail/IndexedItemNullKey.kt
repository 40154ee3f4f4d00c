package com.syrinia.gamelauncher.ui.game_profile.detail

/**
 * Lambda that reads the item at the given index and always returns null.
 */
private class IndexedItemNullKey(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws for an out-of-range index; its value is discarded.
        items[index]
        return null
    }
}
