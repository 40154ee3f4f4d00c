package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.notification.NotificationListItem

// Maps a lazy list index to the content type of the item at that index.
private class ItemContentTypeLookup(
    private val contentTypeSelector: (Any) -> Any?,
    private val items: List<NotificationListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Unlike the key lookup, this selector may return null; the index must lie within items.
        return contentTypeSelector(items[index])
    }
}
