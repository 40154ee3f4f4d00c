/*
 * Declares the Retrofit contract for user profile, game library, rank, reward, game resume,
 * invitation and follow endpoints. Retrofit generates the implementation, and every method is a
 * suspend call run in the caller's coroutine. Methods that return a model type throw on a non-2xx
 * status. Methods that return Response give the status back for the caller to check. Each path
 * starts with a slash, so it resolves from the host root of the base URL.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.GameResumeRequest
import com.syrinia.core_repo.api.request.GetRewardsRequest
import com.syrinia.core_repo.api.request.LoginRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.api.response.AcceptInviteResponse
import com.syrinia.core_repo.api.response.CoverData
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.response.GamePlayInfo
import com.syrinia.core_repo.api.response.GameProfile
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.api.response.GameResumeListItem
import com.syrinia.core_repo.api.response.InviterData
import com.syrinia.core_repo.api.response.RewardData
import com.syrinia.core_repo.api.response.StatusCodeResponse
import com.syrinia.core_repo.api.response.TopRankHistoryData
import com.syrinia.core_repo.api.response.WeeklyGame
import com.syrinia.core_repo.user.UserProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @GET("/v1/user")
    suspend fun getUserMe(): UserProfile

    /**
     * Retrofit fills {uid} from userId and encodes it as one path segment; getUserMe sends no id
     * at all.
     */
    @GET("/v1/user/{uid}")
    suspend fun getUser(@Path("uid") userId: String): UserProfile

    @GET("/v1/user/games")
    suspend fun getOXOPlayGames(): List<String>

    @GET("/v1/user/{uid}/play")
    suspend fun getPlayedGames(@Path("uid") userId: String): List<String>

    @GET("/v1/user/{uid}/games/together")
    suspend fun getMutualGames(@Path("uid") userId: String): List<String>

    @GET("/v1/user/{uid}/recents")
    suspend fun getRecentGames(@Path("uid") userId: String): List<GamePlayInfo>

    /**
     * Adding and removing a game use one path and differ only in HTTP verb; both return Response,
     * so a failure status comes back as a value instead of an exception.
     */
    @POST("/v1/user/game/{gameId}")
    suspend fun addGameToUserAccount(@Path("gameId") gameId: String): Response<Unit>

    @DELETE("/v1/user/game/{gameId}")
    suspend fun removeGameFromUserAccount(@Path("gameId") gameId: String): Response<Unit>

    @GET("/v1/user/game/categories")
    suspend fun getGameCategories(): List<String>

    @PATCH("/v1/user")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<Unit>

    /**
     * Sends the same UpdateProfileRequest body type as updateProfile, but POSTs it to the cover
     * path.
     */
    @POST("/v1/user/cover")
    suspend fun updateCover(@Body request: UpdateProfileRequest): Response<Unit>

    @GET("/v1/user/covers")
    suspend fun getCovers(): List<CoverData>

    @POST("/v1/user/login")
    suspend fun login(@Body request: LoginRequest): Response<Unit>

    @DELETE("/v1/user")
    suspend fun deleteAccount(): Response<Unit>

    @GET("/v1/user/{uid}/rank-history/top")
    suspend fun getTopRankHistory(@Path("uid") userId: String): TopRankHistoryData

    /**
     * Both values go as query parameters; date is passed through unchanged, so its format is
     * whatever the caller builds.
     */
    @GET("/v2/user/play/weekly/top")
    suspend fun fetchWeeklyGame(
        @Query("userId") userId: String,
        @Query("date") date: String,
    ): List<WeeklyGame>

    @GET("/v1/user/rewards/{rewardId}")
    suspend fun getReward(@Path("rewardId") rewardId: String): RewardData

    /**
     * POST with no body; the outcome is visible only through the Response status.
     */
    @POST("/v1/user/rewards/{rewardId}/consume")
    suspend fun consumeReward(@Path("rewardId") rewardId: String): Response<Unit>

    @POST("/v1/user/rewards")
    suspend fun getRewards(@Body request: GetRewardsRequest): Response<Unit>

    @GET("/v1/user/{uid}/game-info")
    suspend fun getGameProfile(@Path("uid") userId: String): GameProfile

    @GET("/v2/user/{uid}/game/{gameId}/resume")
    suspend fun getUserGameResume(
        @Path("uid") userId: String,
        @Path("gameId") gameId: String
    ): GameResume

    /**
     * A null cursor is left out of the URL entirely, and pageSize is 6 unless the caller passes
     * another value.
     */
    @GET("/v2/user/{uid}/game/resumes")
    suspend fun getUserGameResumes(
        @Path("uid") userId: String,
        @Query("cursor") cursor: String?,
        @Query("pageSize") pageSize: Int = 6
    ): List<GameResumeListItem>

    @POST("/v1/user/game/{gameId}/resume")
    suspend fun createGameResume(
        @Path("gameId") gameId: String,
        @Body request: GameResumeRequest
    ): Response<Unit>

    @PATCH("/v1/user/game/{gameId}/resume")
    suspend fun updateGameResume(
        @Path("gameId") gameId: String,
        @Body request: GameResumeRequest
    ): Response<Unit>

    /**
     * role defaults to RECEIVER but comes before the required pageSize, so a call that keeps the
     * default must pass pageSize and cursor by name.
     */
    @GET("/v1/friend/invites")
    suspend fun getInviters(
        @Query("role") role: String = "RECEIVER",
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?
    ): List<InviterData>

    /**
     * Returns the bare count as a Long, using the same role default as getInviters.
     */
    @GET("/v1/friend/invites/total")
    suspend fun getInvitersTotal(
        @Query("role") role: String = "RECEIVER"
    ): Long

    /**
     * Unlike the other Response methods, the two invitation calls parse a body, which the caller
     * reads through Response.body() after checking the status.
     */
    @POST("/v1/friend/invite/{receiverUid}")
    suspend fun createInvitation(@Path("receiverUid") userId: String): Response<StatusCodeResponse>

    @POST("/v1/friend/invite/{senderUid}/accept")
    suspend fun acceptInvitation(@Path("senderUid") userId: String): Response<AcceptInviteResponse>

    @DELETE("/v1/friend/invite/{userId}")
    suspend fun deleteInvitation(@Path("userId") userId: String): Response<Unit>

    @DELETE("/v1/friend/{userId}")
    suspend fun deleteFriend(@Path("userId") userId: String): Response<Unit>

    /**
     * Fans and followings take the same query set; a null cursor or gameId is dropped from the
     * URL, and the result narrows by game only when gameId is given.
     */
    @GET("/v1/friendship/fans")
    suspend fun getFansList(
        @Query("targetId") targetUserId: String,
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?,
        @Query("gameId") gameId: String?
    ): List<FriendshipData>

    @GET("/v1/friendship/followings")
    suspend fun getFollowingList(
        @Query("targetId") targetUserId: String,
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?,
        @Query("gameId") gameId: String?
    ): List<FriendshipData>

    /**
     * No pageSize or cursor is sent, so the list is fetched in one call.
     */
    @GET("/v1/friends")
    suspend fun getFriends(
        @Query("targetId") targetUserId: String,
    ): List<FriendshipData>

    /**
     * Follow and unfollow share one path and differ only in HTTP verb.
     */
    @POST("/v1/friendship/follow/{uid}")
    suspend fun followUser(
        @Path("uid") userId: String
    ): Response<Unit>

    @DELETE("/v1/friendship/follow/{uid}")
    suspend fun unfollowUser(
        @Path("uid") userId: String
    ): Response<Unit>
}
