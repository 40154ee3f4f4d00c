/*
 * Converts HighlightDetailData to and from JSON. gameId and state are required and must not be
 * null, and state goes through the adapter registered for HighlightCutStateQualifier.
 * segmentsDetail may be absent or null without error. segments uses the Kotlin default when its
 * key is absent. fromJson tracks in a bitmask whether segments appeared, then picks between a
 * constructor call that passes segments and one that leaves the default emptyList in place.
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

internal class HighlightDetailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightDetailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "state", "segmentsDetail",
      "segments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * Passing a HighlightCutStateQualifier instance makes Moshi look up the adapter registered for
   * that qualifier instead of a plain one for the type.
   */
  private val highlightCutStateAtHighlightCutStateQualifierAdapter: JsonAdapter<HighlightCutState>
      = moshi.adapter(HighlightCutState::class.java,
      setOf(HighlightCutStateQualifier()), "state")

  private val nullableSegmentsDetailDataAdapter: JsonAdapter<SegmentsDetailData?>
      = moshi.adapter(SegmentsDetailData::class.java, emptySet(), "segmentsDetail")

  /**
   * The inner list uses boxed Float, so null entries inside a segment are kept rather than
   * rejected.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<List<Float?>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Float::class.javaObjectType)),
      emptySet(), "segments")

  override fun fromJson(reader: JsonReader): HighlightDetailData {
    // Errors are collected and reported together after the whole object was read.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var gameId: String? = null
    var state: HighlightCutState? = null
    var segmentsDetail: SegmentsDetailData? = null
    var segments: List<List<Float?>>? = null
    var gameIdSet = false
    var stateSet = false
    // All bits start set; bit 3 (value 8) stands for the fourth constructor parameter, segments,
    // and is cleared only when that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message
            gameIdSet = true
          } else {
            gameId = result
          }
        }
        1 -> {
          val result = highlightCutStateAtHighlightCutStateQualifierAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("state", "state", reader).message
            stateSet = true
          } else {
            state = result
          }
        }
        // An absent key and an explicit null both leave segmentsDetail null, with no error
        // recorded.
        2 -> segmentsDetail = nullableSegmentsDetailDataAdapter.fromJson(reader)
        3 -> {
          // An explicit null is kept. {"segments":null} clears the bit and passes null, while
          // omitting the key leaves mask0 at -1 and the default emptyList applies.
          segments = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!gameIdSet && gameId == null) {
      errors = errors + Util.missingProperty("gameId", "gameId", reader).message
    }
    // This is the same rule as for gameId: the missing message is added only when state never
    // appeared at all.
    if (state == null && !stateSet) {
      errors = errors + Util.missingProperty("state", "state", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Equality holds only when the segments bit alone was cleared, that is, when the key appeared
    // in the JSON.
    return if (mask0 == 0xfffffff7.toInt()) {
      HighlightDetailData(
          gameId = gameId as String,
          state = state as HighlightCutState,
          segmentsDetail = segmentsDetail,
          segments = segments
      )
    } else {
      // This branch omits segments so the data class default applies.
      @Suppress("UNCHECKED_CAST")
      HighlightDetailData(
          gameId = gameId as String,
          state = state as HighlightCutState,
          segmentsDetail = segmentsDetail
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HighlightDetailData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("state")
    highlightCutStateAtHighlightCutStateQualifierAdapter.toJson(writer, value.state)
    // Whether a null segmentsDetail or segments appears as null or is dropped depends on the
    // writer's serializeNulls setting.
    writer.name("segmentsDetail")
    nullableSegmentsDetailDataAdapter.toJson(writer, value.segmentsDetail)
    writer.name("segments")
    nullableListOfNullableEAdapter.toJson(writer, value.segments)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HighlightDetailData").append(')') }
}
