/*
 * Renders the tab content with nine fake histories wrapped in LazyPagingItems, which are built
 * from a flow that emits once, next to a fixed grouped summary.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.runtime.Composable
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.fakeAppHistories
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import kotlinx.coroutines.flow.flowOf

@Composable
private fun HistoryTabContentPreviewLambda() {
    // All three load states are NotLoading(true), so the one page counts as complete and no append
    // or prepend is requested.
    HistoryTabContent(
        items = fakeAppHistories(9).let { histories ->
            LazyPagingItems(
                flowOf(
                    value = PagingData.from(
                        histories, sourceLoadStates = LoadStates(
                            refresh = NotLoading(true),
                            append = NotLoading(true),
                            prepend = NotLoading(true),
                        )
                    )
                )
            )
        },
        historySummary = GroupedPlayHistorySummary(1024, 2)
    )
}
