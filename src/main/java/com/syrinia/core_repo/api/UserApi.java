/*
 * Retrofit suspend endpoints for login, profiles, played games, profile and cover updates,
 * following and fan lists, and weekly top games. Calls that return Response<Unit> give the caller
 * the HTTP status to check. Calls that return a body type raise an exception on a non-2xx reply.
 * Every path is relative to the configured base URL.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.request.LoginRequest;
import com.syrinia.core_repo.api.request.UpdateProfileRequest;
import com.syrinia.core_repo.api.response.CoverData;
import com.syrinia.core_repo.api.response.FriendshipData;
import com.syrinia.core_repo.api.response.GamePlayInfo;
import com.syrinia.core_repo.api.response.GameProfile;
import com.syrinia.core_repo.api.response.TopRankHistoryData;
import com.syrinia.core_repo.api.response.WeeklyGame;
import com.syrinia.core_repo.user.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    @POST("/v1/user/login")
    @Nullable
    Object login(@Body @NotNull LoginRequest request, @NotNull Continuation<? super Response<Unit>> $completion);

    /**
     * Takes no user ID, so the call itself does not say which profile is returned, unlike getUser
     * below, which puts the ID in the path.
     */
    @GET("/v1/user")
    @Nullable
    Object getUserMe(@NotNull Continuation<? super UserProfile> $completion);

    @GET("/v1/user/{uid}")
    @Nullable
    Object getUser(@Path("uid") @NotNull String uid, @NotNull Continuation<? super UserProfile> $completion);

    @GET("/v1/user/{uid}/recents")
    @Nullable
    Object getRecentGames(@Path("uid") @NotNull String uid,
            @NotNull Continuation<? super List<GamePlayInfo>> $completion);

    @GET("/v1/user/{uid}/play")
    @Nullable
    Object getPlayedGames(@Path("uid") @NotNull String uid, @NotNull Continuation<? super List<String>> $completion);

    /**
     * The profile update uses PATCH, while updateCover below sends the same request type by POST
     * to a separate path.
     */
    @PATCH("/v1/user")
    @Nullable
    Object updateProfile(@Body @NotNull UpdateProfileRequest request,
            @NotNull Continuation<? super Response<Unit>> $completion);

    @GET("/v1/user/{uid}/rank-history/top")
    @Nullable
    Object getTopRankHistory(@Path("uid") @NotNull String uid,
            @NotNull Continuation<? super TopRankHistoryData> $completion);

    @GET("/v1/user/covers")
    @Nullable
    Object getCovers(@NotNull Continuation<? super List<CoverData>> $completion);

    @POST("/v1/user/cover")
    @Nullable
    Object updateCover(@Body @NotNull UpdateProfileRequest request,
            @NotNull Continuation<? super Response<Unit>> $completion);

    /**
     * Follow and unfollow share one path and differ only by HTTP method, POST or DELETE.
     */
    @POST("/v1/friendship/follow/{uid}")
    @Nullable
    Object followUser(@Path("uid") @NotNull String uid, @NotNull Continuation<? super Response<Unit>> $completion);

    @DELETE("/v1/friendship/follow/{uid}")
    @Nullable
    Object unfollowUser(@Path("uid") @NotNull String uid, @NotNull Continuation<? super Response<Unit>> $completion);

    /**
     * Cursor-paged, and targetId picks whose list is read. A null cursor or gameId is left out of
     * the query. The fans list below takes the same parameters.
     */
    @GET("/v1/friendship/followings")
    @Nullable
    Object getFollowingList(@Query("targetId") @NotNull String targetId, @Query("pageSize") int pageSize,
            @Query("cursor") @Nullable String cursor, @Query("gameId") @Nullable String gameId,
            @NotNull Continuation<? super List<FriendshipData>> $completion);

    @GET("/v1/friendship/fans")
    @Nullable
    Object getFansList(@Query("targetId") @NotNull String targetId, @Query("pageSize") int pageSize,
            @Query("cursor") @Nullable String cursor, @Query("gameId") @Nullable String gameId,
            @NotNull Continuation<? super List<FriendshipData>> $completion);

    @GET("/v1/user/{uid}/game-info")
    @Nullable
    Object getGameProfile(@Path("uid") @NotNull String uid, @NotNull Continuation<? super GameProfile> $completion);

    /**
     * The date is sent as a plain query string, so its format is set by the caller.
     */
    @GET("/v2/user/play/weekly/top")
    @Nullable
    Object fetchWeeklyGame(@Query("userId") @NotNull String userId, @Query("date") @NotNull String date,
            @NotNull Continuation<? super List<WeeklyGame>> $completion);
}
