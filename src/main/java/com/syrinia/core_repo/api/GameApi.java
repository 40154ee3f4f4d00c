/*
 * Retrofit suspend endpoints for one game: its details, weekly leaderboards and players, plus an
 * update POST. Retrofit URL-encodes gameId into each path, and every path is relative to the
 * configured base URL.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.request.GameInfoRequest;
import com.syrinia.core_repo.api.response.BoardInfo;
import com.syrinia.core_repo.api.response.FriendshipData;
import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.api.response.RankData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GameApi {
    @GET("/v2/game/{gameId}")
    @Nullable
    Object fetchGameInfo(@Path("gameId") @NotNull String gameId, @NotNull Continuation<? super GameInfo> $completion);

    /**
     * All three leaderboard calls take gameId and weekType. This call and the nearby list also
     * take the user ID, while the top list does not.
     */
    @GET("/v1/game/{gameId}/leaderboard")
    @Nullable
    Object fetchBoardInfo(@Path("gameId") @NotNull String gameId, @Query("weekType") int weekType,
            @Query("userId") @NotNull String userId, @NotNull Continuation<? super BoardInfo> $completion);

    @GET("/v1/game/{gameId}/leaderboard/top")
    @Nullable
    Object fetchBoardTopRanks(@Path("gameId") @NotNull String gameId, @Query("weekType") int weekType,
            @NotNull Continuation<? super List<RankData>> $completion);

    @GET("/v1/game/{gameId}/leaderboard/nearby")
    @Nullable
    Object fetchBoardNearbyRanks(@Path("gameId") @NotNull String gameId, @Query("weekType") int weekType,
            @Query("userId") @NotNull String userId, @NotNull Continuation<? super List<RankData>> $completion);

    /**
     * Paged by cursor with a page size. A null cursor is left out of the query string.
     */
    @GET("/v1/game/{gameId}/players")
    @Nullable
    Object fetchGamePlayers(@Path("gameId") @NotNull String gameId, @Query("pageSize") int pageSize,
            @Query("cursor") @Nullable String cursor, @NotNull Continuation<? super List<FriendshipData>> $completion);

    /**
     * Returning Response<Unit> lets the caller read the HTTP status instead of getting an
     * exception on a non-2xx reply.
     */
    @POST("/v2/game")
    @Nullable
    Object updateGameInfo(@Body @NotNull GameInfoRequest request, @NotNull Continuation<? super Response<Unit>> $completion);
}
