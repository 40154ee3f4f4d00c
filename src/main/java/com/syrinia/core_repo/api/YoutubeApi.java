/*
 * Retrofit service for a user's YouTube channel and videos: each method maps to one HTTP call and,
 * because it takes a Kotlin Continuation, is a suspend function that resumes with the decoded body
 * or with Unit. Paths begin with a slash, so Retrofit resolves them from the host root rather than
 * appending them to a path in the base URL.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.request.UpdateChannelRequest;
import com.syrinia.core_repo.api.request.UpdateVideoCategoryRequest;
import com.syrinia.core_repo.api.response.SyncVideoResponse;
import com.syrinia.core_repo.api.response.YTChannelResponse;
import com.syrinia.core_repo.api.response.YTVideo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface YoutubeApi {
      @GET("/v1/youtube/channel/user/{uid}")
      @Nullable
      Object getChannel(@Path("uid") @NotNull String uid, @NotNull Continuation<? super YTChannelResponse> completion);

   /**
    * The query is fixed in the path: type equals PostType.YTVideo's label and pageSize is 50, and
    * no page argument is passed.
    */
   @GET("/v1/forum/item/user/{uid}?type=YTVIDEO&pageSize=50")
   @Nullable
   Object getVideos(@Path("uid") @NotNull String uid, @NotNull Continuation<? super List<YTVideo>> completion);

      @POST("/v1/youtube/channel")
      @Nullable
      Object updateChannel(@Body @NotNull UpdateChannelRequest request, @NotNull Continuation<? super Unit> completion);

      @PATCH("/v1/forum/item/{videoId}")
      @Nullable
      Object updateVideoCategory(@Path("videoId") @NotNull String videoId, @Body @NotNull UpdateVideoCategoryRequest request, @NotNull Continuation<? super Unit> completion);

   @POST("/v2/youtube/videos")
   @Nullable
   Object syncRemoteVideos(@NotNull Continuation<? super SyncVideoResponse> completion);
}
