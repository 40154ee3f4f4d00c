/*
 * Retrofit suspend calls to services outside the app's base URL: a YouTube channel lookup, two
 * time-zone lookups for Europe/London, and a raw download. Absolute URLs in the annotations
 * replace the configured base URL.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.response.TimeData;
import com.syrinia.core_repo.api.response.TimeData2;
import com.syrinia.core_repo.api.response.YTChannelListResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ExternalApi {
    /**
     * The token string is sent unchanged as the whole Authorization header value.
     */
    @GET("https://www.googleapis.com/youtube/v3/channels?part=snippet%2Cstatistics&mine=true&maxResults=10")
    @Nullable
    Object fetchYoutubeChannelList(@Header("Authorization") @NotNull String accessToken,
            @NotNull Continuation<? super YTChannelListResponse> $completion);

    @GET("https://api.timezonedb.com/v2.1/get-time-zone?format=json&by=zone&zone=Europe/London")
    @Nullable
    Object getTimestamp(@Query("key") @NotNull String key, @NotNull Continuation<? super TimeData> $completion);

    @GET("https://worldtimeapi.org/api/timezone/Europe/London")
    @Nullable
    Object getTimestamp2(@NotNull Continuation<? super TimeData2> $completion);

    @GET
    @Streaming
    @Nullable
    Object download(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> $completion);
}
