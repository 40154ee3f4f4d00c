/*
 * Reads and writes HighlightRequest as JSON with gameId required and path and mode optional.
 * fromJson accepts keys in any order, collects null or missing gameId errors to throw together,
 * and records in a bit mask which optional keys appeared so absent ones fall back to null. mode
 * values go through the FPSMode adapter Moshi supplies for the FPSModeQualifier annotation. toJson
 * writes all three names in the order gameId, path, mode.
 */
package com.syrinia.core_repo.api.request

import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.FPSModeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class HighlightRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "path", "mode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * Both String adapters are built for the same type; gameId checks for null itself while path
   * accepts it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

  private val nullableFPSModeAtFPSModeQualifierAdapter: JsonAdapter<FPSMode?> =
      moshi.adapter(FPSMode::class.java, setOf(FPSModeQualifier()),
      "fpsMode")

  public override fun fromJson(reader: JsonReader): HighlightRequest? {
    // Collects every problem so they can be reported together
    var errors: Set<String?> = emptySet()
    var gameId: String? = null
    // True once a null value has already been reported for gameId
    var gameId_set: Boolean = false
    var path: String? = null
    var fpsMode: FPSMode? = null
    // All bits start set; bit 0x2 is cleared when path is read and bit 0x4 when mode is read, so a
    // bit still set means that key was absent.
    var _mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // gameId
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message
            gameId_set = true
          } else {
            gameId = _v
          }
        }
        1 -> {
          // path
          path = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so a key present with null counts as
          // present in the mask.
          _mask = _mask and 0x2.inv()
        }
        2 -> {
          // fpsMode
          fpsMode = nullableFPSModeAtFPSModeQualifierAdapter.fromJson(reader)
          _mask = _mask and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (gameId == null && !gameId_set) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -1 with bits 0x2 and 0x4 cleared is -7, meaning both optional keys arrived; if only path was
    // sent the mask is -3 and fpsMode takes null.
    if (_mask == -7) {
      return  HighlightRequest(
          gameId = gameId as String,
          path = path,
          fpsMode = fpsMode
      )
    } else {
      // Properties absent from the JSON take their default values
      return  HighlightRequest(
          gameId = gameId as String,
          path = if ((_mask and 0x2) != 0) null else path,
          fpsMode = if ((_mask and 0x4) != 0) null else fpsMode
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HighlightRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    // A null path or mode is passed to the writer, which keeps or drops the pair depending on its
    // serializeNulls setting.
    writer.name("mode")
    nullableFPSModeAtFPSModeQualifierAdapter.toJson(writer, value_.fpsMode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HighlightRequest").append(')') }
}
