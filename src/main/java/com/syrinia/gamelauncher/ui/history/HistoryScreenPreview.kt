/*
 * Renders HistoryBody with a signed-in fake user and one page of fake history for preview. The
 * body's state holds a single LIFE_TIME tab entry whose summary shows 1024 consumption and 2
 * plays, and it takes a new BannerAdDelegate.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.syrinia.core_repo.fakeAppHistories
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryTabContentUiState
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.flowOf

@Composable
fun HistoryScreenPreview()  {
    val userProfile = UserProfile.fake()
    val user = UserState.SignedIn(userProfile)
    val timestampSort = TimestampSort.LIFE_TIME
    // Nine fake entries, and every load state is NotLoading with the end of pagination reached, so
    // the single page never asks for more.
    val fakeHistories = flowOf(
        PagingData.from(
            data = fakeAppHistories(9),
            sourceLoadStates = LoadStates(
                prepend = LoadState.NotLoading(true),
                refresh = LoadState.NotLoading(true),
                append = LoadState.NotLoading(true),
            ),
        )
    )
    // Only LIFE_TIME has an entry; looking up any other sort in this map gives null.
    val uiMap = mapOf(
        timestampSort to HistoryTabContentUiState(
            appHistories = fakeHistories,
            summary = GroupedPlayHistorySummary(
                consumptionTotal = 1024,
                playTimesTotal = 2
            )
        )
    ).toPersistentMap()
    // Debug mode is on and store is false, so the preview shows those branches of the body.
    HistoryBody(
        uiState = HistoryUiState(
            userState = user,
            store = false,
            historiesUiMap = uiMap,
        ),
        isDebugMode = true,
        bannerAdDelegate = BannerAdDelegate()
    )
}
