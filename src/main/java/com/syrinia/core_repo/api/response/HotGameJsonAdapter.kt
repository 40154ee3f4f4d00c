/*
 * Converts HotGame to and from a JSON object with five keys, using a String adapter and a nullable
 * Float adapter from Moshi. fromJson reads the keys in any order and skips unknown ones. It
 * gathers null or missing errors for gameId, icon and name into one JsonDataException, while
 * category and rate accept null or absence. toJson always writes all five keys and passes a null
 * category or rate to their adapters.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotGameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HotGame>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameId",
      "icon",
      "name",
      "category",
      "rate")

  /**
   * Shared by the three required String properties; a null result from it is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * Same String type as stringAdapter, but typed nullable so a JSON null is kept as it is.
   */
  private val categoryAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "category")

  private val rateAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rate")

  override fun fromJson(reader: JsonReader): HotGame {
    // Error messages are collected and reported together after the whole object is read.
    var errors: Set<String?> = emptySet()
    var gameId: String? = null
    var icon: String? = null
    var name: String? = null
    var category: String? = null
    var rate: Float? = null
    // Set when a required key is present with null, so the later missing check skips that field
    // and only the unexpected-null message is reported.
    var gameIdNull = false
    var iconNull = false
    var nameNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message
            gameIdNull = true
          } else {
            gameId = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("icon", "icon", reader).message
            iconNull = true
          } else {
            icon = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            nameNull = true
          } else {
            name = value
          }
        }
        // For category and rate there is no null check: a null or repeated key simply overwrites
        // the earlier value, and an absent key leaves null.
        3 -> category = categoryAdapter.fromJson(reader)
        4 -> rate = rateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!gameIdNull && gameId == null) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message
    }
    if (!iconNull && icon == null) {
      errors = errors + Util.missingProperty("icon", "icon", reader).message
    }
    if (!nameNull && name == null) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    // errors is a Set, so identical messages collapse; all problems found are joined with newlines
    // into one exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These casts cannot fail here, because each required field is either set or has produced an
    // error above.
    val result = HotGame(
        gameId = gameId as String,
        icon = icon as String,
        name = name as String,
        category = category,
        rate = rate
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: HotGame?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("rate")
    rateAdapter.toJson(writer, value.rate)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HotGame").append(')') }
}
