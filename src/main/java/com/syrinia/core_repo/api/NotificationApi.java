/*
 * Retrofit suspend endpoints for the notification list, the home unread indicator, and marking one
 * notification as clicked.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.response.NotificationEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationApi {
    /**
     * Cursor-paged list. A null category or cursor is left out of the query.
     */
    @GET("/v1/notification")
    @Nullable
    Object getNotifications(@Query("category") @Nullable String category, @Query("pageSize") int pageSize,
            @Query("cursor") @Nullable String cursor,
            @NotNull Continuation<? super List<NotificationEntity>> $completion);

    /**
     * A null deviceId or userId is left out of the query, so the server receives only the IDs that
     * are set.
     */
    @GET("/v2/home/has-unread")
    @Nullable
    Object hasNewNotification(@Query("deviceId") @Nullable String deviceId, @Query("userId") @Nullable String userId,
            @Query("isNewUser") boolean isNewUser, @NotNull Continuation<? super Boolean> $completion);

    /**
     * Sends the same three query parameters as the unread check, with no request body.
     */
    @POST("/v2/home/click-unread")
    @Nullable
    Object clearUnreadIndicator(@Query("deviceId") @Nullable String deviceId, @Query("userId") @Nullable String userId,
            @Query("isNewUser") boolean isNewUser,
            @NotNull Continuation<? super Response<Unit>> $completion);

    /**
     * The notification ID goes into the path, and the Response<Unit> result exposes the HTTP
     * status.
     */
    @POST("/v1/notification/{notificationId}/click")
    @Nullable
    Object readNotification(@Path("notificationId") @NotNull String notificationId,
            @NotNull Continuation<? super Response<Unit>> $completion);
}
