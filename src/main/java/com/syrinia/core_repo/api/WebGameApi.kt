/*
 * Reads and writes a per-game play record through one path, /v1/user/game/{gameId}/record. The GET
 * parses a WebGamePlayingStatus, and the POST sends a WebGamePlayingStatusRequest.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.WebGamePlayingStatusRequest
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WebGameApi {
    @GET("/v1/user/game/{gameId}/record")
    suspend fun getGamePlayingStatus(@Path("gameId") gameId: String): WebGamePlayingStatus

    /**
     * Declared with no return type, so any response body is ignored and a non-2xx status shows up
     * only as a thrown exception.
     */
    @POST("/v1/user/game/{gameId}/record")
    suspend fun postGamePlayingStatus(
        @Path("gameId") gameId: String,
        @Body request: WebGamePlayingStatusRequest
    )
}
