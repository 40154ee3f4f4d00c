/*
 * Retrofit endpoints for play history: uploads a batch of play records in one request body, reads
 * a per-user grouped total, and pages through grouped history. Each call suspends, so it must run
 * inside a coroutine.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.response.GroupedPlayHistory
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlayHistoryApi {

    @POST("/v1/play-history")
    suspend fun addPlayHistoryList(@Body playHistoryList: List<PlayHistory>)

    @GET("/v1/play-history/grouped/total")
    suspend fun fetchGroupedPlayHistorySummary(
        @Query("userId") userId: String
    ): GroupedPlayHistorySummary

    /**
     * Pages by page number and page size rather than by a cursor.
     */
    @GET("/v2/play-history/grouped")
    suspend fun fetchGroupedPlayHistoryList(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): List<GroupedPlayHistory>
}
