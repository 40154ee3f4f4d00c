/*
 * Asks the current paginator for its next page, and does nothing while none exists.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

class NextPageLoader(
    private val model: AICutListViewModel,
) {
    suspend fun loadNextPage() {
        model.paginatorState.value?.loadNextItems()
    }
}
