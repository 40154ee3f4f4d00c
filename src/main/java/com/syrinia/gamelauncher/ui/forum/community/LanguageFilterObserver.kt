/*
 * Compares a newly emitted language filter list with the list the current paginator uses, and
 * refreshes the view model only when the two differ.
 */
package com.syrinia.gamelauncher.ui.forum.community

import timber.log.Timber

class LanguageFilterObserver(
    private val model: CommunityViewModel,
    private val items: List<Any?>,
) {
    fun run() {
        // The cast throws if the paginator state holds any other type.
        val paginator = model.paginatorState.value as GamePostPaginator
        val current = paginator.currentLanguageItems
        Timber.Forest.d("observeFilteredLanguageItems $items, current = $current")
        if (paginator.currentLanguageItems != items) {
            model.refresh()
        }
    }
}
