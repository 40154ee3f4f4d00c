/*
 * Request body that reports a highlight verification outcome as "state", through a qualified
 * adapter, with an optional "failReason".
 */
package com.syrinia.core_repo.api.request

import com.syrinia.core_repo.serializer.HighlightResult
import com.syrinia.core_repo.serializer.HighlightResultQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightStateRequest(
    /**
     * 精彩片段验证结果
     */
    @HighlightResultQualifier
    @Json(name = "state")
    val state: HighlightResult,

    /**
     * 验证失败原因
     */
    @Json(name = "failReason")
    val reason: String? = null
) {

    /**
     * SUCCESS carries no reason, while fail() pairs FAILURE with the reason supplied.
     */
    companion object {
        val SUCCESS = HighlightStateRequest(HighlightResult.SUCCESS)

        fun fail(reason: String) = HighlightStateRequest(HighlightResult.FAILURE, reason)
    }
}
