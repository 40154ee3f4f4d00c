/*
 * Sends the publish request as the body of a POST and suspends until the server returns the
 * resulting post entity.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.request.PublishRequest;
import com.syrinia.core_repo.post.GamePostEntity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublishApi {
    @POST("/v1/post")
    @Nullable
    Object publish(@Body @NotNull PublishRequest request, @NotNull Continuation<? super GamePostEntity> $completion);
}
