/*
 * POSTs a report request body. The Response<Unit> result lets callers check the HTTP status
 * without an exception on failure.
 */
package com.syrinia.core_repo.api;

import com.syrinia.core_repo.api.request.ReportRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportApi {
    @POST("/v1/report")
    @Nullable
    Object report(@Body @NotNull ReportRequest request, @NotNull Continuation<? super Response<Unit>> $completion);
}
