/*
 * Implements PlayHistoryRepo by passing calls straight to PlayHistoryApi. The one exception is the
 * grouped list, which is wrapped in a Pager that builds a PlayHistoryDataSource for each paging
 * generation. The only state held is the injected service.
 */
package com.syrinia.core_repo.play_history

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.response.GroupedPlayHistory
import com.syrinia.core_repo.api.response.PlayHistory

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class PlayHistoryRepoImpl @Inject constructor(
    private val service: PlayHistoryApi,
) : PlayHistoryRepo {

    override suspend fun addPlayHistoryList(playHistoryList: List<PlayHistory>) {
        service.addPlayHistoryList(playHistoryList = playHistoryList)
    }

    override fun fetchGroupedPlayHistoryList(
        userId: String
    ): Flow<PagingData<GroupedPlayHistory>> {
        return Pager(
            config = PagingConfig(
                pageSize = HISTORY_PAGE_SIZE,
                prefetchDistance = 4,
                enablePlaceholders = false,
                initialLoadSize = HISTORY_PAGE_SIZE
            ),
            pagingSourceFactory = {
                PlayHistoryDataSource(
                    userId = userId,
                    historyApi = service,
                )
            }
        ).flow
    }

    override suspend fun fetchGroupedPlayHistorySummary(userId: String): GroupedPlayHistorySummary {
        return service.fetchGroupedPlayHistorySummary(userId)
    }

    companion object {

        /**
         * Nine items per request, which is also the loadSize PlayHistoryDataSource compares a
         * page's size against to detect the last page.
         */
        const val HISTORY_PAGE_SIZE = 9

    }

}
