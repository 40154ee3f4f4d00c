/*
 * Reads and writes GameProfile as a JSON object through Moshi. One Long adapter serves both
 * gameCount and userCreatedDays, and a Float adapter serves totalPlayTime. fromJson gathers each
 * null or absent key into a set of messages and throws one JsonDataException listing them, so a
 * returned profile always has all three fields. toJson writes totalGameCount, totalPlayTimeInHour
 * and userCreatedDays in that order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

@Suppress("unused")
public class GameProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameProfile>() {
  /**
   * Positions 0, 1 and 2 here correspond to the when branches in fromJson, so the list and the
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalGameCount",
      "totalPlayTimeInHour", "userCreatedDays")

  /**
   * Shared by two fields. The gameCount label appears in Moshi's error messages and does not limit
   * which fields the adapter serves.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "gameCount")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "totalPlayTime")

  public override fun fromJson(reader: JsonReader): GameProfile? {
    var gameCount: Long? = null
    var totalPlayTime: Float? = null
    var userCreatedDays: Long? = null
    // Set when the JSON held an explicit null, so no "missing" error is added on top of it.
    var gameCount_null: Boolean = false
    var totalPlayTime_null: Boolean = false
    var userCreatedDays_null: Boolean = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // gameCount
          val gameCount_fromJson = longAdapter.fromJson(reader)
          // An explicit null under totalGameCount is an error even though parsing keeps going. For
          // example, {"totalGameCount":null,"totalPlayTimeInHour":1,"userCreatedDays":2} fails
          // with one unexpected-null message and no missing-property message.
          if (gameCount_fromJson == null) {
            errors = errors + Util.unexpectedNull("gameCount", "totalGameCount", reader).message.orEmpty()
            gameCount_null = true
          } else {
            gameCount = gameCount_fromJson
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
          // userCreatedDays
          val userCreatedDays_fromJson = longAdapter.fromJson(reader)
          if (userCreatedDays_fromJson == null) {
            errors = errors + Util.unexpectedNull("userCreatedDays", "userCreatedDays", reader).message.orEmpty()
            userCreatedDays_null = true
          } else {
            userCreatedDays = userCreatedDays_fromJson
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!gameCount_null && gameCount == null) {
      errors = errors + Util.missingProperty("gameCount", "totalGameCount", reader).message.orEmpty()
    }
    if (!totalPlayTime_null && totalPlayTime == null) {
      errors = errors + Util.missingProperty("totalPlayTime", "totalPlayTimeInHour", reader).message.orEmpty()
    }
    // Same check as the two above with the operands in the other order; the result is identical.
    if (userCreatedDays == null && !userCreatedDays_null) {
      errors = errors + Util.missingProperty("userCreatedDays", "userCreatedDays", reader).message.orEmpty()
    }
    // An empty set means all three locals were assigned, so none of the !! in the constructor call
    // below can throw.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString(separator = "\n"))
    }
    return GameProfile(
        gameCount!!,
        totalPlayTime!!,
        userCreatedDays!!
    )
  }

  /**
   * Null is refused rather than written as JSON null; callers who need that wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: GameProfile?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalGameCount")
    longAdapter.toJson(writer, value.gameCount)
    writer.name("totalPlayTimeInHour")
    floatAdapter.toJson(writer, value.totalPlayTime)
    writer.name("userCreatedDays")
    longAdapter.toJson(writer, value.userCreatedDays)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" + "GameProfile" + ")"
}
