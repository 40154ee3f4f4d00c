/*
 * Converts GamePlayInfo to and from a JSON object with Moshi. Each field goes through an adapter
 * that is fetched once from the Moshi instance at construction. fromJson walks the object's keys
 * in any order and matches them by index against options. It skips unknown keys and collects each
 * null-value or missing-field message into one set, so a single JsonDataException reports every
 * problem at once. toJson writes the four keys in a fixed order and refuses a null value instead
 * of writing JSON null.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import org.threeten.bp.ZonedDateTime

@Suppress("unused")
public class GamePlayInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamePlayInfo>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is gameId, 1 is
   * totalPlayTimeInHour, 2 is totalPlayCount and 3 is lastPlayedAt. Reordering one without the
   * other sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId",
      "totalPlayTimeInHour",
      "totalPlayCount",
      "lastPlayedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "totalPlayTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalPlayCount")

  /**
   * Requested with the ZonedDateTimeString qualifier, so Moshi returns the adapter registered for
   * that annotation rather than a plain ZonedDateTime adapter. The third argument is used in
   * Moshi's error messages.
   */
  private val zonedDateTimeAtZonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(ZonedDateTimeString()), "lastPlayedAt")

  public override fun fromJson(reader: JsonReader): GamePlayInfo? {
    var gameId: String? = null
    var totalPlayTime: Float? = null
    var totalPlayCount: Long? = null
    var lastPlayedAt: ZonedDateTime? = null
    // Set when the JSON held an explicit null, so no "missing" error is added on top of it.
    var gameId_null: Boolean = false
    var totalPlayTime_null: Boolean = false
    var totalPlayCount_null: Boolean = false
    var lastPlayedAt_null: Boolean = false
    // Messages accumulate here instead of throwing at the first problem, so one bad payload
    // reports every faulty field together.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // gameId
          val gameId_fromJson = stringAdapter.fromJson(reader)
          if (gameId_fromJson == null) {
            // A null value is recorded but parsing continues. A later non-null occurrence of the
            // same key would still assign gameId, but the error stays and the call still fails.
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
            gameId_null = true
          } else {
            gameId = gameId_fromJson
          }
        }
        1 -> {
          // totalPlayTime
          val totalPlayTime_fromJson = floatAdapter.fromJson(reader)
          if (totalPlayTime_fromJson == null) {
            errors = errors + Util.unexpectedNull("totalPlayTime", "totalPlayTimeInHour", reader).message.orEmpty()
            totalPlayTime_null = true
          } else {
            totalPlayTime = totalPlayTime_fromJson
          }
        }
        2 -> {
          // totalPlayCount
          val totalPlayCount_fromJson = longAdapter.fromJson(reader)
          if (totalPlayCount_fromJson == null) {
            errors = errors + Util.unexpectedNull("totalPlayCount", "totalPlayCount", reader).message.orEmpty()
            totalPlayCount_null = true
          } else {
            totalPlayCount = totalPlayCount_fromJson
          }
        }
        3 -> {
          // lastPlayedAt
          val lastPlayedAt_fromJson = zonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
          if (lastPlayedAt_fromJson == null) {
            errors = errors + Util.unexpectedNull("lastPlayedAt", "lastPlayedAt", reader).message.orEmpty()
            lastPlayedAt_null = true
          } else {
            lastPlayedAt = lastPlayedAt_fromJson
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Once the object is closed, any field that was neither seen nor explicitly null is reported
    // as missing. For example, {"gameId":"a"} adds three missing-property messages.
    reader.endObject()
    if (!gameId_null && gameId == null) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    if (!totalPlayTime_null && totalPlayTime == null) {
      errors = errors + Util.missingProperty("totalPlayTime", "totalPlayTimeInHour", reader).message.orEmpty()
    }
    if (!totalPlayCount_null && totalPlayCount == null) {
      errors = errors + Util.missingProperty("totalPlayCount", "totalPlayCount", reader).message.orEmpty()
    }
    if (!lastPlayedAt_null && lastPlayedAt == null) {
      errors = errors + Util.missingProperty("lastPlayedAt", "lastPlayedAt", reader).message.orEmpty()
    }
    // Each field that is still null has added an error, either for an explicit null or for a
    // missing key. An empty set therefore means all four locals were assigned, so the !! in the
    // return below cannot throw.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString(separator = "\n"))
    }
    return GamePlayInfo(
        gameId!!,
        totalPlayTime!!,
        totalPlayCount!!,
        lastPlayedAt!!
    )
  }

  /**
   * Unlike fromJson, this refuses null input, and the message names nullSafe() as the way to allow
   * it.
   */
  public override fun toJson(writer: JsonWriter, value: GamePlayInfo?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names, so totalPlayTime goes out as totalPlayTimeInHour,
    // matching what fromJson accepts.
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("totalPlayTimeInHour")
    floatAdapter.toJson(writer, value.totalPlayTime)
    writer.name("totalPlayCount")
    longAdapter.toJson(writer, value.totalPlayCount)
    writer.name("lastPlayedAt")
    zonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.lastPlayedAt)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" + "GamePlayInfo" + ")"
}
