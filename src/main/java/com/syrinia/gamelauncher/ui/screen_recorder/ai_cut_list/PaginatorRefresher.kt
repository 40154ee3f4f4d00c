package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class PaginatorRefresher(
    private val model: AICutListViewModel,
) {
    suspend fun refreshPaginator() {
        // Waits until a paginator has been created before refreshing it.
        model.paginatorState.filterNotNull().first()
        // Reads the value again after waiting, and skips the refresh if it became null.
        model.paginatorState.value?.refresh()
    }
}
