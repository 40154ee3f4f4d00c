/*
 * Reads and writes HighlightSegmentData as a JSON object with the keys gameId, state and segments.
 * Each value goes through an adapter taken from the Moshi instance at construction. fromJson walks
 * the object once and matches names by their index in options. It collects every null or
 * missing-property message into a set and throws one JsonDataException holding all of them before
 * any object is built. toJson writes the three keys in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.api.serialize.HighlightCutStateQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HighlightSegmentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightSegmentData>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the when branches
   * in fromJson; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "state", "segments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * Moshi looks up the adapter for HighlightCutState under the HighlightCutStateQualifier
   * annotation, not a plain adapter for the type.
   */
  private val stateAdapter: JsonAdapter<HighlightCutState> =
      moshi.adapter(HighlightCutState::class.java,
      setOf(HighlightCutStateQualifier()), "state")

  private val segmentsAdapter: JsonAdapter<List<List<Float>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Float::class.javaObjectType)), emptySet(),
      "segments")

  override fun fromJson(reader: JsonReader): HighlightSegmentData {
    // Error messages are collected and reported together after the whole object is read.
    var errors: Set<String?> = emptySet()
    var gameId: String? = null
    var state: HighlightCutState? = null
    var segments: List<List<Float>>? = null
    // These flags mark a key that was present with a null value, so the missing-property check
    // below does not add a second message for the same field.
    var gameIdNull = false
    var stateNull = false
    // Bit 2 is cleared once "segments" is read, otherwise the default value is used.
    var mask = -1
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
          val value = stateAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("state", "state", reader).message
            stateNull = true
          } else {
            state = value
          }
        }
        2 -> {
          val value = segmentsAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("segments", "segments", reader).message
          } else {
            segments = value
          }
          // The bit is cleared even when the value was null; that case has already queued an
          // error, so the object is never built with a null list.
          mask = mask and 4.inv()
        }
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
    if (state == null && !stateNull) {
      errors = errors + Util.missingProperty("state", "state", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -1 with the 4 bit cleared is -5, so this holds only when "segments" appeared in the input.
    val result = if (mask == -5) {
      HighlightSegmentData(
          gameId = gameId as String,
          state = state as HighlightCutState,
          segments = segments as List<List<Float>>
      )
    } else {
      // Without a "segments" key, the constructor default, an empty list, is used.
      HighlightSegmentData(
          gameId = gameId as String,
          state = state as HighlightCutState
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter,
      value: HighlightSegmentData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.name("segments")
    segmentsAdapter.toJson(writer, value.segments)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HighlightSegmentData").append(')') }
}
