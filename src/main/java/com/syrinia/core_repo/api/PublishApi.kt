package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.post.GamePostEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * publish returns the created entity directly, so a non-2xx status throws HttpException instead of
 * yielding a Response.
 */
interface PublishApi {

    /**
     * Publishes a new post to the server.
     *
     * The API returns a [GamePostEntity] representing the newly created post.
     *
     * Endpoint: POST /v1/post
     *
     * @param request Payload containing post content and metadata.
     * @return [GamePostEntity] of the published post.
     */
    @POST("/v1/post")
    suspend fun publish(@Body request: PublishRequest): GamePostEntity
}
