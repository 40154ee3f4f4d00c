package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.ImpressionRequest
import com.syrinia.core_repo.api.request.SearchGamePostsRequest
import com.syrinia.core_repo.post.GamePostEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves out null query values (lang, country, cursor, type), so passing null means that
 * parameter is not sent at all. getPostsByUser defaults type to null for this reason. pageSize is
 * a Long for the game and user feeds but an Int for the multi-game search, so callers must pass
 * the matching type. In getPostsByGames, withUserPosts is sent under the query name "my". Renaming
 * the Kotlin parameter therefore does not change the request, but editing the annotation does.
 * Calls that return a GamePostEntity or a list decode the body and throw HttpException on a
 * non-2xx status. Calls that return Response<Unit> do not throw and leave the status check to the
 * caller. The path name in each annotation must match the placeholder in its URL template. The
 * Kotlin parameter name does not need to match.
 */
interface PostApi {

    /**
     * Retrieves posts associated with a specific game.
     *
     * Supports cursor-based pagination, language filtering, and region filtering.
     *
     * Endpoint: GET /v1/forum/item/game/{gameId}
     *
     * @param gameId ID of the game whose posts are requested.
     * @param pageSize Number of posts to fetch per page.
     * @param lang Language code to filter localized content.
     * @param country Country code to filter posts by region.
     * @param cursor Cursor returned from the last page of results.
     * @param type Optional filter for post type.
     */
    @GET("/v1/forum/item/game/{gameId}")
    suspend fun getPostsByGame(
        @Path("gameId") gameId: String,
        @Query("pageSize") pageSize: Long,
        @Query("lang") lang: String?,
        @Query("country") country: String?,
        @Query("cursor") cursor: String?,
        @Query("type") type: String?
    ): List<GamePostEntity>

    /**
     * Retrieves posts from multiple games.
     *
     * Endpoint: POST /v1/forum/item/game/search
     *
     * @param request Games to filter by.
     * @param pageSize Number of posts to return per page.
     * @param cursor Cursor returned from the previous page.
     * @param type Optional post type filter.
     * @param following If true, returns posts from followed games only.
     * @param withUserPosts If true, includes posts authored by the current user.
     */
    @POST("/v1/forum/item/game/search")
    suspend fun getPostsByGames(
        @Body request: SearchGamePostsRequest,
        @Query("pageSize") pageSize: Int,
        @Query("cursor") cursor: String?,
        @Query("type") type: String?,
        @Query("following") following: Boolean,
        @Query("my") withUserPosts: Boolean,
    ): List<GamePostEntity>

    /**
     * Retrieves posts created by a specific user.
     *
     * Supports cursor-based pagination.
     *
     * Endpoint: GET /v1/forum/item/user/{userId}
     *
     * @param userId ID of the author whose posts are requested.
     * @param pageSize Number of posts to return per page.
     * @param cursor Cursor for fetching the next page of results.
     * @param type Post type filter. Optional.
     */
    @GET("/v1/forum/item/user/{userId}")
    suspend fun getPostsByUser(
        @Path("userId") userId: String,
        @Query("pageSize") pageSize: Long,
        @Query("cursor") cursor: String?,
        @Query("type") type: String? = null
    ): List<GamePostEntity>

    /**
     * Retrieves detailed information about a specific post.
     *
     * Endpoint: GET /v1/forum/item/{postId}
     *
     * @param id Unique identifier of the post.
     */
    @GET("/v1/forum/item/{postId}")
    suspend fun getPost(@Path("postId") id: String): GamePostEntity

    /**
     * Marks a post as liked by the current authenticated user.
     *
     * Endpoint: POST /v1/like/forum/item/{itemId}
     *
     * @param itemId ID of the post to like.
     */
    @POST("/v1/like/forum/item/{itemId}")
    suspend fun likePost(@Path("itemId") itemId: String): Response<Unit>

    /**
     * Removes a previous like given by the authenticated user.
     *
     * Endpoint: DELETE /v1/like/forum/item/{itemId}
     *
     * @param itemId ID of the post to unlike.
     */
    @HTTP(method = "DELETE", path = "/v1/like/forum/item/{itemId}", hasBody = true)
    suspend fun deleteLike(@Path("itemId") itemId: String): Response<Unit>

    /**
     * Deletes a post.
     *
     * Endpoint: DELETE /v1/forum/item/{postId}
     *
     * @param id ID of the post to delete.
     */
    @DELETE("/v1/forum/item/{postId}")
    suspend fun deletePost(@Path("postId") id: String): Response<Unit>

    /**
     * Logs an impression for a batch of posts.
     *
     * Endpoint: POST /v1/forum/item/views
     *
     * @param request Impression data of the viewed posts.
     */
    @POST("/v1/forum/item/views")
    suspend fun sendImpression(@Body request: ImpressionRequest): Response<Unit>

    /**
     * Logs a click event for a post.
     *
     * Endpoint: POST /v1/forum/item/{postId}/click
     *
     * @param id ID of the clicked post.
     */
    @POST("/v1/forum/item/{postId}/click")
    suspend fun logClick(@Path("postId") id: String): Response<Unit>
}
