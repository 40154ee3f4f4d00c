package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import com.syrinia.core_repo.api.response.SubscriptionData
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * GET and POST share /v2/subscription and are told apart only by method. getSubscription and
 * getSubscriptionStateInfo throw HttpException on a non-2xx status. commitPurchase returns
 * Response<Unit> and does not throw. increaseHighlightCount returns Unit, so a failed status
 * throws.
 */
interface SubscriptionApi {

    /**
     * Retrieves the active subscription entity.
     *
     * Endpoint: GET /v2/subscription
     *
     * @return [SubscriptionData] representing subscription metadata.
     */
    @GET("/v2/subscription")
    suspend fun getSubscription(): SubscriptionData

    /**
     * Commits a completed purchase to the backend.
     *
     * Endpoint: POST /v2/subscription
     *
     * @param request Purchase data to commit.
     * @return Empty response body.
     */
    @POST("/v2/subscription")
    suspend fun commitPurchase(@Body request: CommitPurchaseRequest): Response<Unit>

    /**
     * Fetches the current subscription state.
     *
     * Endpoint: GET /v1/subscription/state
     *
     * @return [SubscriptionStateInfo] snapshot.
     */
    @GET("/v1/subscription/state")
    suspend fun getSubscriptionStateInfo(): SubscriptionStateInfo

    /**
     * Increments the number of highlights used by the authenticated user.
     *
     * Endpoint: POST /v1/subscription/highlight/count
     *
     * No body is required.
     */
    @POST("/v1/subscription/highlight/count")
    suspend fun increaseHighlightCount()
}
