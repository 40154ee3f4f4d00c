/*
 * Declares Retrofit calls for a user's YouTube channel and for videos stored as forum items. It
 * reads the channel and videos, asks the server to sync remote videos, and updates a video's
 * category or the channel.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.UpdateChannelRequest
import com.syrinia.core_repo.api.request.UpdateVideoCategoryRequest
import com.syrinia.core_repo.api.response.SyncVideoResponse
import com.syrinia.core_repo.api.response.YTChannelResponse
import com.syrinia.core_repo.api.response.YTVideo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface YoutubeApi {
    @GET("/v1/youtube/channel/user/{uid}")
    suspend fun getChannel(@Path("uid") userId: String): YTChannelResponse

    /**
     * The query string is fixed in the template, so every call asks for type YTVIDEO with pageSize
     * 50 and sends no cursor.
     */
    @GET("/v1/forum/item/user/{uid}?type=YTVIDEO&pageSize=50")
    suspend fun getVideos(@Path("uid") userId: String): List<YTVideo>

    @POST("/v2/youtube/videos")
    suspend fun syncRemoteVideos(): SyncVideoResponse

    /**
     * Returns nothing, so any body is discarded and failures arrive as exceptions.
     */
    @PATCH("/v1/forum/item/{videoId}")
    suspend fun updateVideoCategory(
        @Path("videoId") videoId: String,
        @Body request: UpdateVideoCategoryRequest
    )

    @POST("/v1/youtube/channel")
    suspend fun updateChannel(
        @Body request: UpdateChannelRequest
    )
}
