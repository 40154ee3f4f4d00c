/*
 * Converts GameResumeListItem to and from JSON with Moshi: gameId and totalPlayTimeInHour are
 * required, while gameUserId, platform and lastPlayedAt are optional. fromJson walks the object
 * once and hands each value to a per-type adapter built from the shared Moshi instance. It gathers
 * every null or absent required property into one JsonDataException. It then picks the plain
 * constructor or the defaults constructor from a bitmask of which optional keys appeared. toJson
 * writes the five keys in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.ZonedDateTime

class GameResumeListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameResumeListItem>() {
  /**
   * The order here fixes the index that selectName returns. Index 2 reads the JSON key "customId"
   * into gameUserId, and toJson writes it back under that same key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "gameId", "totalPlayTimeInHour", "customId", "platform", "lastPlayedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "totalPlayTimeInHour")

  /**
   * One nullable adapter serves both gameUserId and platform; the third argument only names the
   * property if Moshi cannot find an adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameUserId")

  /**
   * The Moshi instance must have an adapter for ZonedDateTime qualified by ZonedDateTimeString, or
   * building this adapter fails.
   */
  private val nullableZonedDateTimeAtZonedDateTimeStringAdapter:
      JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      setOf(ZonedDateTimeString()), "lastPlayedAt")

  override fun toString(): String = "GeneratedJsonAdapter(GameResumeListItem)"

  override fun fromJson(reader: JsonReader): GameResumeListItem {
    var gameId: String? = null
    var totalPlayTimeInHour: Float? = null
    var gameUserId: String? = null
    var platform: String? = null
    var lastPlayedAt: ZonedDateTime? = null
    var missingProperty: Set<String> = emptySet()
    var gameIdMissing = false
    var totalPlayTimeInHourMissing = false
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val gameIdValue = stringAdapter.fromJson(reader)
          // A JSON null is recorded instead of thrown at once, and the flag stops the check after
          // the loop from reporting gameId a second time as missing.
          if (gameIdValue == null) {
            missingProperty = missingProperty +
                Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
            gameIdMissing = true
          } else {
            gameId = gameIdValue
          }
        }
        1 -> {
          val totalPlayTimeInHourValue = floatAdapter.fromJson(reader)
          if (totalPlayTimeInHourValue == null) {
            missingProperty = missingProperty +
                Util.unexpectedNull("totalPlayTimeInHour", "totalPlayTimeInHour", reader)
                    .message.orEmpty()
            totalPlayTimeInHourMissing = true
          } else {
            totalPlayTimeInHour = totalPlayTimeInHourValue
          }
        }
        2 -> {
          gameUserId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // instead of being replaced by a default.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lastPlayedAt = nullableZonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // This runs only when the key never appeared; a key present with a null value was already
    // reported inside the loop.
    if (gameId == null && !gameIdMissing) {
      missingProperty = missingProperty +
          Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    if (totalPlayTimeInHour == null && !totalPlayTimeInHourMissing) {
      missingProperty = missingProperty +
          Util.missingProperty("totalPlayTimeInHour", "totalPlayTimeInHour", reader)
              .message.orEmpty()
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // -29 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), so this path needs customId,
    // platform and lastPlayedAt all present, even as null. With only platform present the mask is
    // -1 - 8 = -9, and the reflective path below runs.
    if (mask0 == -29) {
      return GameResumeListItem(
          gameId = gameId!!,
          totalPlayTimeInHour = totalPlayTimeInHour!!,
          gameUserId = gameUserId,
          platform = platform,
          lastPlayedAt = lastPlayedAt
      )
    }
    // Absent optional properties take their defaults through the synthetic constructor.
    return GameResumeListItem::class.java.getDeclaredConstructor(
        String::class.java, Float::class.javaPrimitiveType, String::class.java,
        String::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).newInstance(gameId, totalPlayTimeInHour, gameUserId, platform, lastPlayedAt, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: GameResumeListItem?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields go to their adapters as null; whether the name and null appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("totalPlayTimeInHour")
    floatAdapter.toJson(writer, value.totalPlayTimeInHour)
    writer.name("customId")
    nullableStringAdapter.toJson(writer, value.gameUserId)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.name("lastPlayedAt")
    nullableZonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.lastPlayedAt)
    writer.endObject()
  }
}
