package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.notification.NotificationListItem

// Maps a lazy list index to the key of the item at that index.
private class ItemKeyLookup(
    private val keySelector: (Any) -> Any,
    private val items: List<NotificationListItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws, so indices must come from this same list.
        return keySelector(items[index])
    }
}
