/*
 * Holds one game's play summary, which a Moshi-generated adapter decodes from JSON and which can
 * be passed between Android components as a Parcelable. The JSON key "customId" fills gameUserId
 * and "playTime" fills playTimeChart. The qualifier annotations pick converters for the date and
 * label fields. labels rebuilds a merged list on every read.
 */
package com.syrinia.core_repo.api.response

import android.os.Parcelable
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.serializer.GameResumeLabelListQualifier
import com.syrinia.core_repo.serializer.GameResumeLabelQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID
import javax.annotation.concurrent.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Only gameId must be present; absent keys decode to null, zero, false or an empty list.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Immutable
data class GameResume(
    @param:Json(name = "gameId")
    val gameId: String,
    @param:Json(name = "customId")
    val gameUserId: String? = null,
    @param:Json(name = "totalPlayTimeInHour")
    val totalPlayTimeInHour: Float = 0f,
    @param:Json(name = "totalPlayCount")
    val totalPlayCount: Long? = null,
    @param:ZonedDateTimeString
    @param:Json(name = "lastPlayedAt")
    val lastPlayedAt: ZonedDateTime? = null,
    @param:Json(name = "imageUrl")
    val imageUrl: String? = null,
    @param:GameResumeLabelQualifier
    @param:Json(name = "frequency")
    val frequency: GameResumeLabel? = null,
    @param:GameResumeLabelQualifier
    @param:Json(name = "level")
    val level: GameResumeLabel? = null,
    @param:GameResumeLabelListQualifier
    @param:Json(name = "mode")
    val mode: List<GameResumeLabel>? = null,
    @param:Json(name = "playTime")
    val playTimeChart: List<Float> = emptyList(),
    @param:Json(name = "hasReels")
    val hasReels: Boolean = false,
    @param:Json(name = "reelsGroupId")
    val reelsGroupId: String? = null,
    @param:Json(name = "platform")
    val platform: String? = null
) : Parcelable {
    // Frequency, level and all modes, skipping the ones that are absent
    val labels: ImmutableList<GameResumeLabel> get() = buildList<GameResumeLabel> {
        // Order is frequency, level, then modes, so frequency=A, level=null and mode=[B,C] give
        // [A, B, C].
        frequency?.let { this += it }
        level?.let { this += it }
        // Each mode element is added on its own, and an empty mode list adds nothing.
        mode?.let { this += it }
    }.toImmutableList()

    companion object {
        // Without an id, each call makes a new random UUID, used for both gameId and gameUserId.
        fun fake(isOXOGame: Boolean, id: String = UUID.randomUUID().toString()) = GameResume(
            gameId = id,
            gameUserId = id,
            totalPlayTimeInHour = 123.4f,
            totalPlayCount = 987L,
            lastPlayedAt = ZonedDateTime.now(),
            mode = listOf(GameResumeLabel.SOCIAL),
        )
    }
}
