package com.syrinia.gamelauncher.ui.invitation

import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

/**
 * Returns a stable item key for the given `index` in the `items`.
 */
class ItemKeyOf(private val key: (InviterModel) -> Any, private val items: List<InviterModel>) :
    (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException instead of giving a fallback key.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
