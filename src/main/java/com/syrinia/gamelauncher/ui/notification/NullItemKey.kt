package com.syrinia.gamelauncher.ui.notification

// Selector that gives every list item no value.
object NullItemKey : (Any) -> Nothing? {
    /**
     * The return type Nothing? means null is the only value this can produce.
     */
    override fun invoke(p1: Any): Nothing? {
        return null
    }
}
