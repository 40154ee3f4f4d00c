/*
 * Holds the five non-null strings of a login request. Each JSON key equals its property name, and
 * LoginRequestJsonAdapter converts it to and from JSON.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequest(

    @Json(name = "uid")
    val uid: String,

    @Json(name = "displayName")
    val displayName: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "signIn")
    val signIn: String,

    @Json(name = "fcmToken")
    val fcmToken: String
)
