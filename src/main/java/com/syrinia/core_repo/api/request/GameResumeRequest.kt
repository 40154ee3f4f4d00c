/*
 * Holds five optional JSON fields, each defaulting to null so that any of them may be left out.
 * The frequency and level labels and the mode list carry qualifier annotations, so Moshi looks up
 * the adapters registered for those qualifiers instead of a default one.
 */
package com.syrinia.core_repo.api.request

import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.serializer.GameResumeLabelListQualifier
import com.syrinia.core_repo.serializer.GameResumeLabelQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameResumeRequest(
    @Json(name = "customId") val customId: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @GameResumeLabelQualifier @Json(name = "frequency") val frequency: GameResumeLabel? = null,
    @GameResumeLabelQualifier @Json(name = "level") val level: GameResumeLabel? = null,
    @GameResumeLabelListQualifier @Json(name = "mode") val mode: List<GameResumeLabel>? = null,
)
