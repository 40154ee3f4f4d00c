package com.syrinia.gamelauncher.ui.invitation

import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

/**
 * Returns a content type for the given `index` in the `items`.
 */
class ItemContentTypeOf(private val contentType: (InviterModel) -> Any?, private val items: List<InviterModel>) :
    (Int) -> Any? {
    /**
     * Null from contentType passes through unchanged; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
