/*
 * Retrofit suspend endpoints that upload play-history records and read them back grouped, either
 * page by page or as one summary for a user.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.response.GroupedPlayHistory;
import com.syrinia.core_repo.api.response.PlayHistory;
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlayHistoryApi {
    /**
     * The return type is the body type Unit, so Retrofit raises a non-2xx reply as an exception
     * rather than as a status to inspect.
     */
    @POST("/v1/play-history")
    @Nullable
    Object addPlayHistoryList(@Body @NotNull List<PlayHistory> playHistories,
            @NotNull Continuation<? super Unit> $completion);

    /**
     * Paged by page number and page size, unlike the cursor paging used by the other list
     * endpoints.
     */
    @GET("/v2/play-history/grouped")
    @Nullable
    Object fetchGroupedPlayHistoryList(@Query("userId") @NotNull String userId, @Query("page") int page,
            @Query("pageSize") int pageSize, @NotNull Continuation<? super List<GroupedPlayHistory>> $completion);

    @GET("/v1/play-history/grouped/total")
    @Nullable
    Object fetchGroupedPlayHistorySummary(@Query("userId") @NotNull String userId,
            @NotNull Continuation<? super GroupedPlayHistorySummary> $completion);
}
