/*
 * Extensions on Retrofit's HttpException that parse the error body with Moshi into a
 * StatusCodeResponse to read its code, and classify the HTTP status as 4xx or 5xx.
 */
package com.syrinia.gamelauncher.utils.extension

import com.syrinia.core_repo.api.response.StatusCodeResponse
import com.syrinia.core_repo.api.serialize.StatusCode
import com.squareup.moshi.Moshi
import retrofit2.HttpException

fun HttpException.getHttpErrorCode(moshi: Moshi): StatusCode? {
    // Returns null without parsing when there is no response or no error body.
    val jsonString = response()?.errorBody()?.string() ?: return null
    val adapter = moshi.adapter(StatusCodeResponse::class.java)
    val response = adapter.fromJson(jsonString)
    return response?.code
}

fun HttpException.isClientError(): Boolean {
    return this.code() in (400..499)
}

fun HttpException.isServerError(): Boolean {
    return this.code() in (500..599)
}
