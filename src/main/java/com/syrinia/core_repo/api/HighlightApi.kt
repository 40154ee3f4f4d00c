/*
 * Retrofit service for the highlight flow. Creating a highlight returns its numeric id, and state,
 * segments and verification results are then posted under that id, alongside lookups for supported
 * games, music and editable segments. Highlight ids are Long in most paths but String for the
 * notification delete. Four methods post to the same segments endpoint and differ only in how the
 * reply is read: as a raw Response, ignored, as a Boolean, or as a list of float lists.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.HighlightFPSModeRequest
import com.syrinia.core_repo.api.request.HighlightRequest
import com.syrinia.core_repo.api.request.HighlightSegmentMultiVerifyRequest
import com.syrinia.core_repo.api.request.HighlightSegmentSubmitRequest
import com.syrinia.core_repo.api.request.HighlightSegmentVerifyRequest
import com.syrinia.core_repo.api.request.HighlightStateRequest
import com.syrinia.core_repo.api.request.ReEditSegmentsRequest
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.api.response.HighlightDetailData
import com.syrinia.core_repo.api.response.HighlightFPSModeResponse
import com.syrinia.core_repo.api.response.HighlightGameData
import com.syrinia.core_repo.api.response.HighlightSegmentData
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.core_repo.api.response.SegmentValidationData
import com.syrinia.core_repo.api.response.VerifySegmentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HighlightApi {

    /**
     * Both create calls send the same HighlightRequest to different endpoints and return the new
     * id as a bare Long body.
     */
    @POST("/v1/highlight/uni")
    suspend fun postUniHighlight(@Body request: HighlightRequest): Long

    @POST("/v3/highlight")
    suspend fun postHighlight(@Body request: HighlightRequest): Long

    @POST("/v1/highlight/{highlightId}/state")
    suspend fun postHighlightState(
        @Path("highlightId") highlightId: Long,
        @Body request: HighlightStateRequest
    ): Response<Unit>

    @GET("/v1/highlight/games")
    suspend fun getHighlightGames(
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String? = null
    ): List<HighlightGameData>

    @GET("/v1/highlight/music-list")
    suspend fun getMusicList(
        @Query("pageSize") pageSize: Int = 20,
        @Query("cursor") cursor: String? = null
    ): List<MusicData>

    /**
     * gameId goes in the path, while the mode inputs travel in the request body.
     */
    @POST("/v1/highlight/game/{gameId}/mode")
    suspend fun determineFPSMode(
        @Path("gameId") gameId: String,  /* game id */
        @Body request: HighlightFPSModeRequest
    ): HighlightFPSModeResponse


    @GET("/v1/highlight/game/{gameId}/supported")
    suspend fun isGameSupported(
        @Path("gameId") gameId: String
    ): Boolean

    /**
     * There is no return type, so the body is discarded, and a non-2xx reply surfaces as an
     * exception because no Response wrapper is returned.
     */
    @POST("/v1/highlight/game/{gameId}/wish")
    suspend fun postWishGame(@Path("gameId") gameId: String)

    @GET("/v2/highlight/{highlightId}")
    suspend fun getHighlight(@Path("highlightId") highlightId: Long): HighlightSegmentData

    @POST("/v2/highlight/{highlightId}/segments")
    suspend fun submitHighlightWithResult(@Path("highlightId") highlightId: Long, @Body request: HighlightSegmentSubmitRequest): Response<Unit>

    /**
     * The path placeholder is bound to the parameter named cutId; only the annotation's name
     * matters to Retrofit.
     */
    @POST("/v2/highlight/{highlightId}/segments")
    suspend fun submitSegments(@Path("highlightId") cutId: Long, @Body request: HighlightSegmentSubmitRequest)

    @POST("/v2/highlight/{highlightId}/segments")
    suspend fun postHighlightSegments(@Path("highlightId") cutId: Long, @Body segments: HighlightSegmentSubmitRequest): Boolean

    /**
     * Same request as the other segment submits, but the reply body is parsed into nested float
     * lists.
     */
    @POST("/v2/highlight/{highlightId}/segments")
    suspend fun submitHighlightFinal(@Path("highlightId") highlightId: Long, @Body request: HighlightSegmentSubmitRequest): List<List<Float>>

    /**
     * isDetail=true is fixed in the relative URL, so this always asks for the detailed view,
     * parsed as HighlightDetailData rather than HighlightSegmentData.
     */
    @GET("/v2/highlight/{highlightId}?isDetail=true")
    suspend fun getHighlightDetail(@Path("highlightId") highlightId: Long): HighlightDetailData

    /**
     * Unlike the other highlight paths, the id is passed as a String here.
     */
    @DELETE("/v1/highlight/{highlightId}/notification")
    suspend fun deleteHighlightNotification(@Path("highlightId") highlightId: String): Response<Unit>

    /**
     * Editable segments are read from this path and written back to the same path with the POST
     * below.
     */
    @GET("/v1/highlight/{highlightId}/segments/edit")
    suspend fun getEditableHighlightSegments(@Path("highlightId") highlightId: Long): List<EditableSegmentObject>

    @POST("/v1/highlight/{highlightId}/segments/edit")
    suspend fun reEditHighlightSegments(@Path("highlightId") highlightId: Long, @Body request: ReEditSegmentsRequest)

    /**
     * The v1 call verifies one segment and returns a single response.
     */
    @POST("/v1/highlight/game/{gameId}/verify")
    suspend fun verifySegment(@Path("gameId") gameId: String, @Body request: HighlightSegmentVerifyRequest): VerifySegmentResponse

    /**
     * The v2 call takes several segments at once and returns a list of validation data.
     */
    @POST("/v2/highlight/game/{gameId}/verify")
    suspend fun verifyMultiSegment(@Path("gameId") gameId: String, @Body request: HighlightSegmentMultiVerifyRequest): List<SegmentValidationData>
}
