/*
 * Turns a pager value into a category and passes it to the callback.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.core_repo.api.request.NotificationCategory
import kotlinx.collections.immutable.PersistentList

class PagerCategorySelection(
    private val categories: PersistentList<NotificationCategory>,
    private val onCategorySelected: (NotificationCategory) -> Unit
) {
    suspend operator fun invoke(pageIndex: Float) {
        // toInt truncates, so 2.0 picks categories[2]; an index outside the list makes the lookup
        // throw.
        val intPage = pageIndex.toInt()
        val category = categories[intPage]
        onCategorySelected(category)
    }
}
