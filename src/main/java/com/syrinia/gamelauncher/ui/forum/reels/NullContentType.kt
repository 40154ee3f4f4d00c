package com.syrinia.gamelauncher.ui.forum.reels

// Default content type of a lazy list item: always null.
internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
