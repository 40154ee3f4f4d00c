package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.request.ReportRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Returns Response<Unit>: a failed status does not throw, so check isSuccessful.
 */
interface ReportApi {

    /**
     * Submits a report.
     *
     * Endpoint: POST /v1/report
     *
     * @param request Report data.
     * @return Empty response body on success.
     */
    @POST("/v1/report")
    suspend fun report(@Body request: ReportRequest): Response<Unit>
}
