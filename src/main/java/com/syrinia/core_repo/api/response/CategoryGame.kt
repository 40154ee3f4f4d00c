/*
 * Moshi-mapped game entry with a name, an id, an image URL and an optional rate; the companion
 * builds sample instances.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryGame(
  @Json(name = "name") val name: String,
  @Json(name = "gameId") val gameId: String,
  @Json(name = "imageUrl") val imageUrl: String,
  @Json(name = "rate") val rate: Float?
) {
  companion object {
    /**
     * The index is appended to the id and to the default name so that fakes differ; a name passed
     * in replaces the default name.
     */
    fun fake(
      index: Int = 0,
      name: String? = null
    ) = CategoryGame(
        gameId = "com.yodo1.crossyroad$index",
        name = name ?: "Crossy $index Roaddddddddddddd",
        imageUrl = "https://play-lh.googleusercontent.com/2yH_JCxn7D9FttXZViPhmvIEDfRhio5qdLdWJLxcIfh8PjIkVeBgt_Gj7q21dIRp97g",
        rate = 4.5f
    )
  }
}
