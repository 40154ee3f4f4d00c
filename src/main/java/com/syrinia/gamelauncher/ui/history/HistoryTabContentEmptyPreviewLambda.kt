/*
 * Renders the tab content with an empty paging source whose refresh is still Loading.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.runtime.Composable
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import kotlinx.coroutines.flow.flowOf

@Composable
private fun HistoryTabContentEmptyPreviewLambda() {
    // Append and prepend use NotLoading(false), so the end is not marked as reached and only the
    // refresh is pending while the list has no items.
    HistoryTabContent(
        items = LazyPagingItems(
            flowOf(
                value = PagingData.empty(
                    sourceLoadStates = LoadStates(
                        refresh = Loading,
                        append = NotLoading(false),
                        prepend = NotLoading(false),
                    )
                )
            )
        ),
        historySummary = GroupedPlayHistorySummary(1024, 2)
    )
}
