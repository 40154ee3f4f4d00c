/*
 * Reads and writes SegmentsDetailData as a JSON object whose keys partly differ from the property
 * names, such as musicUrl for effectMusic and soundPlusTime for fpsOffsetSeconds. fromJson reads
 * each known key into a nullable local and skips unknown keys. It gathers every rejected null into
 * one set and throws that set as a single JsonDataException once the object is closed. Absent keys
 * fall back to defaults written out with the elvis operator, so no reflective constructor is
 * needed. toJson writes the keys in the same order as the options list.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.FPSMode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import kotlin.KotlinNullPointerException

public class SegmentsDetailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SegmentsDetailData>() {
  /**
   * A name's position here is its branch number in fromJson. The names are JSON keys, not Kotlin
   * property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forwardTime", "backwardTime",
      "filteredSegments", "musicUrl", "musicId", "speed", "hasEffects", "mode", "soundPlusTime",
      "soundSegments")

  /**
   * Shared by forwardTime, backwardTime and soundPlusTime, since all three are non-null floats.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "forwardTime")

  /**
   * One adapter serves both filteredSegments and soundSegments, because both have the same element
   * type.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<SegmentObject>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SegmentObject::class.java),
      emptySet(), "filteredSegments")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "effectMusic")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "effectMusicId")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "effectSpeed")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasEffects")

  private val nullableFPSModeAdapter: JsonAdapter<FPSMode?> =
      moshi.adapter(FPSMode::class.java, emptySet(), "fpsMode")

  public override fun fromJson(reader: JsonReader): SegmentsDetailData? {
    // Each local stays null until its key is read. After the loop, null in a non-null property's
    // local means the key was absent, so the default is used.
    var forwardTime: Float? = null
    var backwardTime: Float? = null
    var filteredSegments: List<SegmentObject>? = null
    var effectMusic: String? = null
    var effectMusicId: Long? = null
    var effectSpeed: Float? = null
    var hasEffects: Boolean? = null
    var fpsMode: FPSMode? = null
    var fpsOffsetSeconds: Float? = null
    var soundSegments: List<SegmentObject>? = null
    var set: Set<Throwable> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _forwardTime = floatAdapter.fromJson(reader)
          // For non-null properties, a null result is recorded as an error rather than replaced by
          // the default. An explicit null therefore fails while an absent key does not.
          if (_forwardTime == null) {
            set += Util.unexpectedNull("forwardTime", "forwardTime", reader)
          } else {
            forwardTime = _forwardTime
          }
        }
        1 -> {
          val _backwardTime = floatAdapter.fromJson(reader)
          if (_backwardTime == null) {
            set += Util.unexpectedNull("backwardTime", "backwardTime", reader)
          } else {
            backwardTime = _backwardTime
          }
        }
        2 -> {
          val _filteredSegments = listOfNullableEAdapter.fromJson(reader)
          if (_filteredSegments == null) {
            set += Util.unexpectedNull("filteredSegments", "filteredSegments", reader)
          } else {
            filteredSegments = _filteredSegments
          }
        }
        // Nullable properties keep whatever the adapter returns, null included, with no error.
        3 -> effectMusic = nullableStringAdapter.fromJson(reader)
        4 -> effectMusicId = nullableLongAdapter.fromJson(reader)
        5 -> effectSpeed = nullableFloatAdapter.fromJson(reader)
        6 -> {
          val _hasEffects = booleanAdapter.fromJson(reader)
          if (_hasEffects == null) {
            set += Util.unexpectedNull("hasEffects", "hasEffects", reader)
          } else {
            hasEffects = _hasEffects
          }
        }
        7 -> fpsMode = nullableFPSModeAdapter.fromJson(reader)
        8 -> {
          val _fpsOffsetSeconds = floatAdapter.fromJson(reader)
          if (_fpsOffsetSeconds == null) {
            // The error names both the Kotlin property and its JSON key, since the two differ
            // here.
            set += Util.unexpectedNull("fpsOffsetSeconds", "soundPlusTime", reader)
          } else {
            fpsOffsetSeconds = _fpsOffsetSeconds
          }
        }
        9 -> {
          val _soundSegments = listOfNullableEAdapter.fromJson(reader)
          if (_soundSegments == null) {
            set += Util.unexpectedNull("soundSegments", "soundSegments", reader)
          } else {
            soundSegments = _soundSegments
          }
        }
      }
    }
    reader.endObject()
    // Throwing only after endObject means the whole object has been consumed and every bad key is
    // reported together.
    if (set.isNotEmpty()) {
      throw JsonDataException(set.joinToString("\n"))
    }
    // Take input with forwardTime 1.5 plus one unknown key. It gives forwardTime 1.5, backwardTime
    // 0, fpsOffsetSeconds 0, empty lists, hasEffects false and null for the nullable fields, and
    // the unknown key is skipped.
    return SegmentsDetailData(
        forwardTime = forwardTime ?: 0f,
        backwardTime = backwardTime ?: 0f,
        filteredSegments = filteredSegments ?: emptyList(),
        effectMusic = effectMusic,
        effectMusicId = effectMusicId,
        effectSpeed = effectSpeed,
        hasEffects = hasEffects ?: false,
        fpsMode = fpsMode,
        fpsOffsetSeconds = fpsOffsetSeconds ?: 0f,
        soundSegments = soundSegments ?: emptyList()
    )
  }

  /**
   * A null value is rejected. Otherwise each property is written under its JSON key, so output
   * read back by fromJson fills the same fields.
   */
  public override fun toJson(writer: JsonWriter, value: SegmentsDetailData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forwardTime")
    floatAdapter.toJson(writer, value.forwardTime)
    writer.name("backwardTime")
    floatAdapter.toJson(writer, value.backwardTime)
    writer.name("filteredSegments")
    listOfNullableEAdapter.toJson(writer, value.filteredSegments)
    writer.name("musicUrl")
    nullableStringAdapter.toJson(writer, value.effectMusic)
    writer.name("musicId")
    nullableLongAdapter.toJson(writer, value.effectMusicId)
    writer.name("speed")
    nullableFloatAdapter.toJson(writer, value.effectSpeed)
    writer.name("hasEffects")
    booleanAdapter.toJson(writer, value.hasEffects)
    writer.name("mode")
    nullableFPSModeAdapter.toJson(writer, value.fpsMode)
    writer.name("soundPlusTime")
    floatAdapter.toJson(writer, value.fpsOffsetSeconds)
    writer.name("soundSegments")
    listOfNullableEAdapter.toJson(writer, value.soundSegments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SegmentsDetailData").append(')') }
}
