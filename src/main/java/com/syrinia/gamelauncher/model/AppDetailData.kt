/*
 * Maps the JSON keys image, name and applicationCategory to three non-null strings for Moshi.
 */
package com.syrinia.gamelauncher.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppDetailData(
    @Json(name = "image")
    val appImage: String,
    @Json(name = "name")
    val appName: String,
    @Json(name = "applicationCategory")
    val appCategory: String
)
