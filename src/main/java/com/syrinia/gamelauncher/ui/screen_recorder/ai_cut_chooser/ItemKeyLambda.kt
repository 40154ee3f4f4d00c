package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

/**
 * Maps an item index to the key of the item at that index.
 */
private class ItemKeyLambda(
    private val key: (item: Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before key runs.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
