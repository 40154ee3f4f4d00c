/*
 * Maps JSON integers to StatusCode entries by their value field for StatusCodeQualifier
 * properties.
 */
package com.syrinia.core_repo.api.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class StatusCodeAdapter {
    @FromJson
    @StatusCodeQualifier
    fun fromJson(value: Int): StatusCode =
        StatusCode.entries.firstOrNull { it.value == value } ?: StatusCode.UNKNOWN

    @ToJson
    fun toJson(@StatusCodeQualifier errorCode: StatusCode): Int = errorCode.value
}
