/*
 * Retrofit service for game data: OXO and popular game lists, player lists and counts, game info,
 * and weekly, level and score leaderboards, plus a POST that updates game info. List endpoints
 * page with pageSize and a nullable cursor. Retrofit omits any null @Query, so optional filters
 * such as related, weekType or geoCountry drop out of the URL when left null. Kotlin defaults on
 * the parameters supply the values sent when the caller omits them.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.GameInfoRequest
import com.syrinia.core_repo.api.response.BoardInfo
import com.syrinia.core_repo.api.response.CategoryGame
import com.syrinia.core_repo.api.response.FriendshipData
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.response.HotGame
import com.syrinia.core_repo.api.response.LevelBoardInfo
import com.syrinia.core_repo.api.response.LevelClearedUser
import com.syrinia.core_repo.api.response.OXOGameData
import com.syrinia.core_repo.api.response.RankData
import com.syrinia.core_repo.api.response.ScoreBoardInfo
import com.syrinia.core_repo.api.response.ScoreRankData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GameApi {
    @GET("/v1/games/oxo")
    suspend fun getOXOGames(
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?
    ): List<OXOGameData>

    @GET("/v2/game/{gameId}/players")
    suspend fun fetchGamePlayers(
        @Path("gameId") gameId: String,
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?
    ): List<FriendshipData>

    @GET("/v1/game/{gameId}/players/total")
    suspend fun fetchGameTotalPlayer(@Path("gameId") gameId: String): Long

    /**
     * platform defaults to android, so callers normally leave it out.
     */
    @GET("/v3/game/{gameId}")
    suspend fun fetchGameInfo(
        @Path("gameId") gameId: String,
        @Query("platform") platform: String = "android"
    ): GameInfo

    /**
     * Weekly boards are split by weekType, and this info call and the nearby ranks are taken
     * relative to userId.
     */
    @GET("/v1/game/{gameId}/leaderboard")
    suspend fun fetchWeeklyBoardInfo(
        @Path("gameId") gameId: String,
        @Query("weekType") weekType: Int,
        @Query("userId") userId: String
    ): BoardInfo

    @GET("/v1/game/{gameId}/leaderboard/nearby")
    suspend fun fetchWeeklyBoardNearbyRanks(
        @Path("gameId") gameId: String,
        @Query("weekType") weekType: Int,
        @Query("userId") userId: String
    ): List<RankData>

    /**
     * Top ranks take no userId, only weekType and pageSize.
     */
    @GET("/v1/game/{gameId}/leaderboard/top")
    suspend fun fetchWeeklyBoardTopRanks(
        @Path("gameId") gameId: String,
        @Query("weekType") weekType: Int,
        @Query("pageSize") pageSize: Int
    ): List<RankData>

    @GET("/v1/game/{gameId}/level-leaderboard")
    suspend fun fetchLevelBoardInfo(@Path("gameId") gameId: String): LevelBoardInfo

    @GET("/v1/game/{gameId}/score-leaderboard")
    suspend fun fetchScoreBoardInfo(@Path("gameId") gameId: String): ScoreBoardInfo

    /**
     * Without an amount argument, 3 is sent as the amount query value.
     */
    @GET("/v1/game/{gameId}/score-leaderboard/nearby")
    suspend fun fetchScoreBoardNearbyRanks(
        @Path("gameId") gameId: String,
        @Query("amount") amount: Int = 3
    ): List<ScoreRankData>

    @GET("/v1/game/{gameId}/score-leaderboard/top")
    suspend fun fetchScoreBoardTopRanks(
        @Path("gameId") gameId: String,
        @Query("pageSize") pageSize: Int = 10
    ): List<ScoreRankData>

    /**
     * With related left null, the filter is not sent at all, unlike false, which is sent as
     * related=false. Six users per page are requested by default.
     */
    @GET("/v1/game/{gameId}/level-leaderboard/cleared")
    suspend fun fetchLevelBoardClearedGamers(
        @Path("gameId") gameId: String,
        @Query("related") related: Boolean? = null,
        @Query("pageSize") pageSize: Int = 6,
        @Query("cursor") cursor: String? = null
    ): List<LevelClearedUser>

    /**
     * Response<Unit> exposes the status code, and no body is parsed.
     */
    @POST("/v2/game")
    suspend fun updateGameInfo(@Body params: GameInfoRequest): Response<Unit>

    /**
     * Both weekType and geoCountry are optional, so the default call asks for the first ten
     * popular games with no week or country filter.
     */
    @GET("/v1/games/popular/board")
    suspend fun getPopularGames(
        @Query("weekType") weekType: Int? = null,
        @Query("geoCountry") geoCountry: String? = null,
        @Query("pageSize") pageSize: Int = 10,
        @Query("cursor") cursor: String? = null
    ): List<HotGame>

    /**
     * category is substituted into the path, so Retrofit URL-encodes it as a path segment.
     */
    @GET("/v1/games/popular/category/{category}")
    suspend fun getGamesByCategory(
        @Path("category") category: String,
        @Query("geoCountry") geoCountry: String? = null
    ): List<CategoryGame>

    @GET("/v1/games/popular/playing")
    suspend fun getPopularPlayingGames(
        @Query("pageSize") pageSize: Int = 10,
        @Query("geoCountry") geoCountry: String? = null,
        @Query("cursor") cursor: String? = null
    ): List<HotGame>
}
