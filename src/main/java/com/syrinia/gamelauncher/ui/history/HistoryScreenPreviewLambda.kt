/*
 * Renders the history screen with fixed sample input: a fake signed-in profile, loading finished,
 * and one tab keyed by the lifetime sort whose paging flow emits a single static page of nine fake
 * histories.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.runtime.Composable
import androidx.paging.LoadState.NotLoading
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.fakeAppHistories
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryTabContentUiState
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.flowOf

@Composable
private fun HistoryScreenPreviewLambda() {
    // Wraps the fake profile in the signed-in variant of the user state that the screen receives.
    val userState = UserProfile.fake().let {
        UserState.SignedIn(it)
    }
    // This sort is the only key in the tab map, and toPersistentMap turns that one-entry map into
    // the persistent form.
    val timestampSort = TimestampSort.LIFE_TIME
    // This one list backs the only page, and NotLoading(true) on refresh, append and prepend marks
    // the end as reached in both directions, so paging asks for no more data.
    val histories = fakeAppHistories(9)
    HistoryScreen(
        uiState = HistoryUiState(
            userState = userState,
            isLoading = false,
            tabContentUiStates = mapOf(
                timestampSort to HistoryTabContentUiState(
                    pagingDataFlow = flowOf(
                        value = PagingData.from(
                            histories, sourceLoadStates = LoadStates(
                                refresh = NotLoading(true),
                                append = NotLoading(true),
                                prepend = NotLoading(true),
                            )
                        )
                    ),
                    groupedSummary = GroupedPlayHistorySummary(1024, 2)
                )
            ).toPersistentMap()
        ),
        transparentStatusBar = true,
        bannerAdDelegate = BannerAdDelegate()
    )
}
