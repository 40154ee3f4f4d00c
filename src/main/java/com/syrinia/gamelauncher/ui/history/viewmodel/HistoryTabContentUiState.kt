/*
 * Holds one history tab's content: a paged play-history stream and a grouped summary.
 */
package com.syrinia.gamelauncher.ui.history.viewmodel

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData
import com.syrinia.core_repo.AppHistory
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import kotlinx.coroutines.flow.Flow

@Immutable
data class HistoryTabContentUiState(
    val playHistories: Flow<PagingData<AppHistory>>? = null,
    val playHistorySummary: GroupedPlayHistorySummary = GroupedPlayHistorySummary.EMPTY
)
