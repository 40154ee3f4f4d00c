package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.response.NotificationEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * deviceId and userId are nullable, and Retrofit leaves out a query parameter whose value is null,
 * so either may be missing from the request. readNotification and clearUnreadIndicator return
 * Response<Unit>, so a failed status does not throw and callers must check isSuccessful.
 */
interface NotificationApi {

    /**
     * Returns true if there are any unread notifications
     * for the given user/device.
     */
    @GET("/v2/home/has-unread")
    suspend fun hasNewNotification(
        @Query("deviceId") deviceId: String?,
        @Query("userId") userId: String?,
        @Query("isNewUser") isNewUser: Boolean,
    ): Boolean

    /** Fetch a page of notifications, optionally filtered by category. */
    @GET("/v1/notification")
    suspend fun getNotifications(
        @Query("category") category: String?,
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?,
    ): List<NotificationEntity>

    /** Mark a specific notification as read. */
    @POST("/v1/notification/{notificationId}/click")
    suspend fun readNotification(
        @Path("notificationId") id: String,
    ): Response<Unit>

    /** Clear the unread indicator for the given user/device. */
    @POST("/v2/home/click-unread")
    suspend fun clearUnreadIndicator(
        @Query("deviceId") deviceId: String?,
        @Query("userId") userId: String?,
        @Query("isNewUser") isNewUser: Boolean,
    ): Response<Unit>
}
