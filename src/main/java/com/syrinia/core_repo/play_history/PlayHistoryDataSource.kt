/*
 * Pages a user's grouped play history from PlayHistoryApi, using 1-based page numbers as keys.
 * Pages only move forward because prevKey is always null, and a refresh restarts from page 1
 * because getRefreshKey returns null.
 */
package com.syrinia.core_repo.play_history

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.response.GroupedPlayHistory

@StabilityInferred(parameters = 0)
class PlayHistoryDataSource(
    private val userId: String,
    private val historyApi: PlayHistoryApi,
) : PagingSource<Int, GroupedPlayHistory>() {

    override fun getRefreshKey(state: PagingState<Int, GroupedPlayHistory>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupedPlayHistory> {
        return try {
            // The first load has no key, so it starts at INITIAL_PAGE.
            val nextPage = params.key ?: INITIAL_PAGE
            val data = historyApi.fetchGroupedPlayHistoryList(
                userId = userId, page = nextPage, pageSize = params.loadSize
            )
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.size >= params.loadSize) nextPage + 1 else null
            )
        } catch (e: Throwable) {
            // Failures become an Error result that Paging reports to its collectors, instead of an
            // exception thrown out of load.
            return LoadResult.Error(e)
        }
    }

    companion object {

        const val INITIAL_PAGE = 1

    }

}
