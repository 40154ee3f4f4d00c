/*
 * Defines play history access: uploading a list of play records, a paged Flow of one user's
 * grouped history, and a one-time summary of that user's totals.
 */
package com.syrinia.core_repo.play_history

import androidx.paging.PagingData

import com.syrinia.core_repo.api.response.GroupedPlayHistory
import com.syrinia.core_repo.api.response.PlayHistory

import kotlinx.coroutines.flow.Flow

interface PlayHistoryRepo {

    suspend fun addPlayHistoryList(playHistoryList: List<PlayHistory>)

    fun fetchGroupedPlayHistoryList(
        userId: String,
    ): Flow<PagingData<GroupedPlayHistory>>

    suspend fun fetchGroupedPlayHistorySummary(userId: String): GroupedPlayHistorySummary

}
