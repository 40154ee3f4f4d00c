/*
 * Holds a status code read from the JSON field statusCode, defaulting to OK, and reports through
 * ok whether it equals OK; OK and UNKNOWN are prebuilt shared instances.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.StatusCode
import com.syrinia.core_repo.api.serialize.StatusCodeQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class StatusCodeResponse {
    @StatusCodeQualifier
    @Json(name = "statusCode")
    var code: StatusCode = StatusCode.OK

    val ok: Boolean
        get() = code == StatusCode.OK

    companion object {
        val OK = StatusCodeResponse()
        val UNKNOWN = StatusCodeResponse().apply { code = StatusCode.UNKNOWN }
    }
}
