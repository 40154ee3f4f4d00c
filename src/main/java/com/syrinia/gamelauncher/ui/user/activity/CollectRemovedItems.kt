/*
 * Passes the original strings minus the removed ones to a callback, and returns the original list.
 */
package com.syrinia.gamelauncher.ui.user.activity

suspend fun collectRemovedItems(
    removedItems: List<String>,
    originalItems: List<String>,
    onRemoved: (List<String>) -> Unit
): List<String> {
    val filtered = originalItems.minus(removedItems.toSet())
    onRemoved(filtered)
    return originalItems
}
