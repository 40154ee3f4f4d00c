/*
 * Retrofit suspend endpoints that commit a purchase and read the subscription and its state. The
 * commit and the first read share one path and differ only by POST and GET.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.request.CommitPurchaseRequest;
import com.syrinia.core_repo.api.response.SubscriptionData;
import com.syrinia.core_repo.api.response.SubscriptionStateInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SubscriptionApi {
    /**
     * Response<Unit> exposes the HTTP status, so a rejected commit does not throw, and the caller
     * must check the status.
     */
    @POST("/v2/subscription")
    @Nullable
    Object commitPurchase(@Body @NotNull CommitPurchaseRequest request,
            @NotNull Continuation<? super Response<Unit>> $completion);

    @GET("/v2/subscription")
    @Nullable
    Object getSubscription(@NotNull Continuation<? super SubscriptionData> $completion);

    @GET("/v1/subscription/state")
    @Nullable
    Object getSubscriptionStateInfo(@NotNull Continuation<? super SubscriptionStateInfo> $completion);
}
