package com.syrinia.gamelauncher.ui.user.activity

// Returns the key for the item at the given index by passing the index and
// the item to the key function.
class ItemKeyLambda(
    private val content: (Int, Any) -> Any,
    private val items: List<Any>
) : ((Int) -> Any) {

    /**
     * The index must be valid for items; the key is whatever content returns.
     */
    override fun invoke(index: Int): Any {
        return content(index, items[index])
    }
}
