/*
 * Converts BoardInfo to and from JSON objects with Moshi. fromJson reads the object's keys once
 * and matches each one to an index in options. It keeps each value in a local nullable variable
 * and collects every problem in missingProperty rather than stopping at the first one. Only after
 * endObject does it add the absent keys and throw a single JsonDataException. toJson writes the
 * three keys in a fixed order through the same string and long adapters.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class BoardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BoardInfo>() {
  /**
   * The order of these names sets the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "userRankNumber",
      "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * One adapter serves both userRankNumber and total.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userRankNumber")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("BoardInfo").append(')') }

  override fun fromJson(reader: JsonReader): BoardInfo? {
    var gameId: String? = null
    var userRankNumber: Long? = null
    var total: Long? = null
    var missingProperty: Set<String> = emptySet()
    // A flag is set only when a key was present with a JSON null, so the absence checks after
    // endObject do not report that property a second time.
    var gameId_Set = false
    var userRankNumber_Set = false
    var total_Set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            gameId = stringAdapter.fromJson(reader)
            if (gameId == null) {
                // Records an unexpected null for a non-null property
                missingProperty = missingProperty + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                gameId_Set = true
            }
        }
        1 -> {
            userRankNumber = longAdapter.fromJson(reader)
            if (userRankNumber == null) {
                missingProperty = missingProperty + Util.unexpectedNull("userRankNumber", "userRankNumber", reader).message.orEmpty()
                userRankNumber_Set = true
            }
        }
        2 -> {
            total = longAdapter.fromJson(reader)
            if (total == null) {
                missingProperty = missingProperty + Util.unexpectedNull("total", "total", reader).message.orEmpty()
                total_Set = true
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
    // Records properties that were absent and not already reported as null
    if (!gameId_Set && gameId == null) {
      missingProperty = missingProperty + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    if (!userRankNumber_Set && userRankNumber == null) {
      missingProperty = missingProperty + Util.missingProperty("userRankNumber", "userRankNumber", reader).message.orEmpty()
    }
    if (!total_Set && total == null) {
      missingProperty = missingProperty + Util.missingProperty("total", "total", reader).message.orEmpty()
    }
    // For input {"gameId": null}, this set holds three messages, joined by newlines: an unexpected
    // null for gameId, then missing entries for userRankNumber and total.
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // These non-null assertions cannot fail, because any property still null has added a message
    // and caused the throw above.
    return BoardInfo(
        gameId = gameId!!,
        userRankNumber = userRankNumber!!,
        total = total!!
    )
  }

  override fun toJson(writer: JsonWriter, value: BoardInfo?) {
    // A null BoardInfo is rejected instead of being written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("userRankNumber")
    longAdapter.toJson(writer, value.userRankNumber)
    writer.name("total")
    longAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
