/*
 * Retrofit service for comments on forum posts and on reels, which sit under separate endpoint
 * trees and return separate entity types. Listing calls page by cursor. Retrofit leaves a null
 * cursor out of the query, so the first page is requested without one. Deletes return
 * Response<Unit>, so the caller reads the status code instead of getting an exception for a
 * non-2xx reply.
 */
package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.CommentRequest
import com.syrinia.core_repo.post.comment.CommentEntity
import com.syrinia.core_repo.reel.comment.ReelCommentEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {
    @DELETE("/v1/comment/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: String
    ): Response<Unit>

    @DELETE("/v1/reels/comment/{commentId}")
    suspend fun deleteReelComment(
        @Path("commentId") commentId: String
    ): Response<Unit>

    /**
     * Unless the caller overrides them, inclusive=false and sort=desc are sent on every request;
     * the reel listing below uses the same defaults.
     */
    @GET("/v1/comment/forum/item/{postId}")
    suspend fun getPostComments(
        @Path("postId") postId: String,
        @Query("pageSize") pageSize: Long,
        @Query("cursor") cursor: String?,
        @Query("inclusive") inclusive: Boolean = false,
        @Query("sort") sort: String = "desc"
    ): List<CommentEntity>

    @GET("/v1/reels/{reelsUuid}/comment")
    suspend fun getReelComments(
        @Path("reelsUuid") reelId: String,
        @Query("pageSize") pageSize: Long,
        @Query("cursor") cursor: String?,
        @Query("inclusive") inclusive: Boolean = false,
        @Query("sort") sort: String = "desc"
    ): List<ReelCommentEntity>

    /**
     * User comments take only paging parameters, with no sort or inclusive values.
     */
    @GET("/v1/comment/user/{userId}")
    suspend fun getUserComments(
        @Path("userId") userId: String,
        @Query("pageSize") pageSize: Long,
        @Query("cursor") cursor: String?
    ): List<CommentEntity>

    /**
     * The post id fills the itemId path segment, and the created comment is parsed from the reply
     * body.
     */
    @POST("/v1/comment/forum/item/{itemId}")
    suspend fun createComment(
        @Path("itemId") itemId: String,
        @Body request: CommentRequest
    ): CommentEntity

    @POST("/v1/reels/{reelsUuid}/comment")
    suspend fun createReelComment(
        @Path("reelsUuid") reelId: String,
        @Body request: CommentRequest
    ): ReelCommentEntity
}
