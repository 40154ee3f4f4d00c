/*
 * Shows HistoryTabContent for preview with no items while the refresh is still loading.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import kotlinx.coroutines.flow.flowOf

@Composable
fun HistoryTabEmptyContentPreview() {
    // With empty data, refresh set to Loading and neither end reached, the content draws its
    // loading or empty state instead of rows.
    HistoryTabContent(
        items = LazyPagingItems(
            flowOf(
                PagingData.empty(
                    sourceLoadStates = LoadStates(
                        prepend = LoadState.NotLoading(false),
                        refresh = LoadState.Loading,
                        append = LoadState.NotLoading(false),
                    ),
                )
            )
        ),
        historySummary = GroupedPlayHistorySummary(
            playTime = 1024,
            gameCount = 2
        )
    )
}
