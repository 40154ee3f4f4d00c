/*
 * Holds one music entry decoded from JSON, with the key musicUrl mapped to url.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MusicData(@Json(name = "id") val id:Long, @Json(name = "musicUrl") val url:String, @Json(name = "name") val name:String="", @Json(name = "license") val license:String="") {
    /**
     * An empty license, including the default, counts as none.
     */
    val hasLicense : Boolean
       get() = license.isNotEmpty()
}
