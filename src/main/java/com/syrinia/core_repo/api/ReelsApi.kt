package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.CheckReelRequest
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.response.GameTagData
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.api.response.ReelPreviewData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReelsApi {

    /**
     * Fetches a paginated list of reels based on the given filter and sort options.
     *
     * Endpoint: GET /v3/reels
     *
     * @param cursor Pagination marker; pass null for the initial page.
     * @param pageSize Number of reels to retrieve.
     * @param sort Sort order.
     * @param filter Optional filter.
     *
     * @return List of reel preview data
     */
    @GET("/v3/reels")
    suspend fun getReels(
        @Query("cursor") cursor: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
        @Query("filter") filter: String? = null
    ): List<ReelPreviewData>

    /**
     * Fetches reels for a specific user.
     *
     * Endpoint: GET /v3/reels
     *
     * @param userId User identifier.
     * @param cursor Pagination marker; null initiates the list.
     * @param pageSize Number of reels to fetch.
     * @param sort Sort order.
     *
     * @return List of reel preview data
     */
    @GET("/v3/reels")
    suspend fun getUserReels(
        @Query("userId") userId: String,
        @Query("cursor") cursor: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
    ): List<ReelPreviewData>

    /**
     * Fetches reels for a specific user filtered by a specific game ID.
     *
     * Endpoint: GET /v3/reels
     *
     * @param userId User identifier.
     * @param gameId Game ID to filter reels by.
     * @param cursor Pagination marker; null initiates the list.
     * @param pageSize Number of reels to fetch.
     * @param reelsGroupId Reels group identifier.
     * @param sort Sort order.
     *
     * @return List of filtered reel preview data
     */
    @GET("/v3/reels")
    suspend fun getUserGameReels(
        @Query("userId") userId: String,
        @Query("gameId") gameId: String,
        @Query("cursor") cursor: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("reelsGroupId") reelsGroupId: String? = null,
        @Query("sort") sort: String,
    ): List<ReelPreviewData>

    /**
     * Fetches reels for a specific game.
     *
     * Endpoint: GET /v3/reels
     *
     * @param gameId Game identifier to filter reels by.
     * @param cursor Pagination marker; null starts the list.
     * @param pageSize Number of reels to fetch.
     * @param reelsGroupId Reels group identifier.
     * @param sort Sort order.
     *
     * @return List of filtered reel preview data
     */
    @GET("/v3/reels")
    suspend fun getGameReels(
        @Query("gameId") gameId: String,
        @Query("cursor") cursor: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("reelsGroupId") reelsGroupId: String? = null,
        @Query("sort") sort: String
    ): List<ReelPreviewData>

    /**
     * Fetches reels based on user follow status.
     *
     * Endpoint: GET /v3/reels
     *
     * @param gameId Optional game identifier.
     * @param cursor Pagination marker; null starts the list.
     * @param reelsGroupId Optional reels group identifier.
     * @param filter Follow-state filter (defaults to "FOLLOW").
     * @param pageSize Number of reels to fetch.
     * @param sort Sort order.
     *
     * @return List of filtered reel preview data
     */
    @GET("/v3/reels")
    suspend fun getFollowingReels(
        @Query("gameId") gameId: String? = null,
        @Query("cursor") cursor: String? = null,
        @Query("reelsGroupId") reelsGroupId: String? = null,
        @Query("filter") filter: String = "FOLLOW",
        @Query("pageSize") pageSize: Int = 2,
        @Query("sort") sort: String
    ): List<ReelPreviewData>

    /**
     * Fetches highlighted (whitelisted) reels.
     *
     * Endpoint: GET /v3/reels
     *
     * @param cursor Pagination marker; null starts the list.
     * @param pageSize Number of reels to fetch.
     * @param filter Defaults to "WHITELIST" for highlighted reels.
     * @param sort Sort order.
     *
     * @return List of filtered reel preview data
     */
    @GET("/v3/reels")
    suspend fun getHighlightReels(
        @Query("cursor") cursor: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("filter") filter: String = "WHITELIST",
        @Query("sort") sort: String
    ): List<ReelPreviewData>

    /**
     * Retrieves available home reel tags.
     *
     * Endpoint: GET /v1/games/display/home-reels
     *
     * @return List of game tag data.
     */
    @GET("/v1/games/display/home-reels")
    suspend fun getHomeReelTags(): List<GameTagData>

    /**
     * Checks whether the given reel already exists.
     *
     * Endpoint: POST /v1/reels/verify
     *
     * @param request Reel info for verification.
     * @return The verification result reported by the server.
     */
    @POST("/v1/reels/verify")
    suspend fun checkReelExists(@Body request: CheckReelRequest): Boolean

    /**
     * Uploads a new reel to the server.
     *
     * Endpoint: POST /v1/reels
     *
     * @param request Reel data to publish.
     * @return The published reel's data.
     */
    @POST("/v1/reels")
    suspend fun postReels(@Body request: PostReelRequest): ReelData

    /**
     * Retrieves detailed information about a specific reel.
     *
     * Endpoint: GET /v3/reels/{reelsUuid}
     *
     * @param reelId Reel identifier.
     * @return Detailed reel metadata.
     */
    @GET("/v3/reels/{reelsUuid}")
    suspend fun getReel(@Path("reelsUuid") reelId: String): ReelData

    /**
     * Marks that a user watched a specific reel.
     *
     * Endpoint: POST /v1/reels/{reelsUuid}/watch
     *
     * @param reelsId Reel identifier.
     * @return Empty response body.
     */
    @POST("/v1/reels/{reelsUuid}/watch")
    suspend fun watchReel(@Path("reelsUuid") reelsId: String): Response<Unit>

    /**
     * Registers that a reel has been read.
     *
     * Endpoint: POST /v1/reels/{reelsUuid}/read
     *
     * @param reelsId Reel identifier.
     * @return Empty response body.
     */
    @POST("/v1/reels/{reelsUuid}/read")
    suspend fun readReel(@Path("reelsUuid") reelsId: String): Response<Unit>

    /**
     * Deletes a reel.
     *
     * Endpoint: DELETE /v1/reels/{reelsUuid}
     *
     * @param reelsId Reel identifier.
     * @return Empty response body.
     */
    @DELETE("/v1/reels/{reelsUuid}")
    suspend fun deleteReel(@Path("reelsUuid") reelsId: String): Response<Unit>

    /**
     * Likes a reel as the authenticated user.
     *
     * Endpoint: POST /v1/like/reels/{reelsUuid}
     *
     * @param reelsId Reel identifier.
     * @return Empty response body.
     */
    @POST("/v1/like/reels/{reelsUuid}")
    suspend fun likeReel(@Path("reelsUuid") reelsId: String): Response<Unit>

    /**
     * Removes a previous like on a reel.
     *
     * Endpoint: DELETE /v1/like/reels/{reelsUuid}
     *
     * @param reelsId Reel identifier.
     * @return Empty response body.
     */
    @DELETE("/v1/like/reels/{reelsUuid}")
    suspend fun unlikeReel(@Path("reelsUuid") reelsId: String): Response<Unit>
}
