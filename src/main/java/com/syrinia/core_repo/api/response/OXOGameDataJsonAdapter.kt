/*
 * Reads and writes OXOGameData as a JSON object with the keys "gameId" and "hasGame", both
 * required. fromJson matches keys by their index in options and skips unknown ones. Null or
 * missing values are collected into one JsonDataException raised after the object ends, so the
 * constructor is only reached with both values set. toJson writes both keys in the same order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

public class OXOGameDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OXOGameData>() {
  /**
   * Indices 0 and 1 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "hasGame")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "gameId")

  /**
   * Requested for the primitive boolean type, because hasGame is required and non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasGame")

  public override fun fromJson(reader: JsonReader): OXOGameData? {
    var errors: Set<String> = emptySet()
    var gameId: String? = null
    var hasGame: Boolean? = null
    var gameIdSetToNull = false
    // These flags keep a key that was present but null from being reported again as missing.
    var hasGameSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
            gameIdSetToNull = true
          } else {
            gameId = result
          }
        }

        1 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("hasGame", "hasGame", reader).message.orEmpty()
            hasGameSetToNull = true
          } else {
            hasGame = result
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
    if (!gameIdSetToNull && gameId == null) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    // The same check as for gameId with its operands swapped, and both conditions must hold.
    // Example: {"gameId": "g"} yields exactly one missing-property error, for hasGame.
    if (hasGame == null && !hasGameSetToNull) {
      errors = errors + Util.missingProperty("hasGame", "hasGame", reader).message.orEmpty()
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // No mask or reflection is needed because neither property has a default, and the !! cannot
    // fail once the errors check has passed.
    return OXOGameData(
      gameId = gameId!!,
      hasGame = hasGame!!,
    )
  }

  /**
   * Writes both keys unconditionally; a null value must go through nullSafe() instead.
   */
  public override fun toJson(writer: JsonWriter, value: OXOGameData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("hasGame")
    booleanAdapter.toJson(writer, value.hasGame)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("OXOGameData").append(')')
  }
}
