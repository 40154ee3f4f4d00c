/*
 * Moshi-mapped cover record in which only coverUrl may be null; category is read through the
 * adapter registered for the CoverCategoryQualifier annotation.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.CoverCategory
import com.syrinia.core_repo.api.serialize.CoverCategoryQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverData(
  @Json(name = "coverUrl") val coverUrl: String?,
  @Json(name = "category") @CoverCategoryQualifier val category: CoverCategory,
  @Json(name = "isDefault") val isDefault: Boolean
)
