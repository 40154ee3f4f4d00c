/*
 * Shows HistoryTabContent for preview with nine fake history items and a summary of 1024 play time
 * over 2 games.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.fakeAppHistories
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import kotlinx.coroutines.flow.flowOf

@Composable
fun HistoryTabContentPreview() {
    // The items come from a flow that emits one complete page, because each load direction reports
    // that the end is reached.
    HistoryTabContent(
        items = LazyPagingItems(
            flowOf(
                PagingData.from(
                    data = fakeAppHistories(9),
                    sourceLoadStates = LoadStates(
                        prepend = LoadState.NotLoading(true),
                        refresh = LoadState.NotLoading(true),
                        append = LoadState.NotLoading(true),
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
