/*
 * Converts CategoryGame to and from JSON objects with Moshi, in the same way as the BoardInfo
 * adapter. fromJson collects every null or absent required field and then throws one
 * JsonDataException, and toJson writes all four keys in a fixed order. The three string fields
 * share one stringAdapter, while rate goes through its own nullable Float adapter.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class CategoryGameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryGame>() {
  /**
   * selectName returns indexes 0 to 3 in this order: name, gameId, imageUrl, rate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "gameId", "imageUrl",
      "rate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Uses the boxed Float type, which Moshi's standard adapters treat as nullable, so a JSON null
   * for rate reads as null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rate")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("CategoryGame").append(')') }

  override fun fromJson(reader: JsonReader): CategoryGame? {
    var name: String? = null
    var gameId: String? = null
    var imageUrl: String? = null
    var rate: Float? = null
    var missingProperty: Set<String> = emptySet()
    var name_Set = false
    var gameId_Set = false
    // rate has no flag and no absence check, so a missing key and a JSON null both leave it null.
    var imageUrl_Set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If a key repeats, the later value overwrites the earlier one, but a message already
            // recorded for an earlier null stays and still causes the throw.
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                // Records an unexpected null for a non-null property
                missingProperty = missingProperty + Util.unexpectedNull("name", "name", reader).message.orEmpty()
                name_Set = true
            }
        }
        1 -> {
            gameId = stringAdapter.fromJson(reader)
            if (gameId == null) {
                missingProperty = missingProperty + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                gameId_Set = true
            }
        }
        2 -> {
            imageUrl = stringAdapter.fromJson(reader)
            if (imageUrl == null) {
                missingProperty = missingProperty + Util.unexpectedNull("imageUrl", "imageUrl", reader).message.orEmpty()
                imageUrl_Set = true
            }
        }
        3 -> rate = nullableFloatAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Records properties that were absent and not already reported as null
    if (!name_Set && name == null) {
      missingProperty = missingProperty + Util.missingProperty("name", "name", reader).message.orEmpty()
    }
    if (!gameId_Set && gameId == null) {
      missingProperty = missingProperty + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    if (!imageUrl_Set && imageUrl == null) {
      missingProperty = missingProperty + Util.missingProperty("imageUrl", "imageUrl", reader).message.orEmpty()
    }
    // For example, {"name":"A","gameId":"g"} fails with a single message, for the missing
    // imageUrl, whether or not rate is present.
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // rate is passed on without an assertion, since null is a valid value for it.
    return CategoryGame(
        name = name!!,
        gameId = gameId!!,
        imageUrl = imageUrl!!,
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryGame?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("rate")
    // rate goes to the nullable adapter even when it is null; the adapter and writer decide what
    // is written.
    nullableFloatAdapter.toJson(writer, value.rate)
    writer.endObject()
  }
}
