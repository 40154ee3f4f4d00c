package com.syrinia.gamelauncher.ui.game_profile.detail

/**
 * Lambda that delegates to [content] with the index and the item at that index.
 */
private class IndexedItemLambda(
    private val content: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException before content runs.
        return content(index, items[index])
    }
}
