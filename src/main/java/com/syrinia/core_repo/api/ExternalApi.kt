package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.response.GeoLocationResponse
import com.syrinia.core_repo.api.response.TimeData
import com.syrinia.core_repo.api.response.TimeData2
import com.syrinia.core_repo.api.response.YTChannelListResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ExternalApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    /**
     * The caller supplies the full URL. Accept asks for JSON unless another format is given.
     */
    @GET
    suspend fun fetchGeoLocation(
        @Url url: String,
        @Header("Accept") format: String = "application/json"
    ): GeoLocationResponse

    /**
     * The caller supplies the full URL (R.string.timezonedb_host + path); the zone is fixed to Europe/London.
     */
    @GET
    suspend fun getTimestamp(@Url url: String, @Query("key") key: String): TimeData

    @GET
    suspend fun getTimestamp2(@Url url: String): TimeData2

    /**
     * The caller supplies the full URL (R.string.youtube_host + the channels path). The header value is sent as
     * given, so bearerToken must already carry its scheme prefix.
     */
    @GET
    suspend fun fetchYoutubeChannelList(@Url url: String, @Header("Authorization") bearerToken: String): YTChannelListResponse
}
