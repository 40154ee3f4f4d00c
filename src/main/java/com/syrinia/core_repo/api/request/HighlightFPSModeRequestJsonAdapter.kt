/*
 * Reads and writes HighlightFPSModeRequest as a JSON object whose single key imgsZipUrl fills the
 * imgZipUrl property, using the String adapter from Moshi for the value. fromJson scans every key,
 * gathers null or missing-value messages and throws them together once the object ends; toJson
 * writes the lone key.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class HighlightFPSModeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HighlightFPSModeRequest>() {
  /**
   * Index 0 is the JSON spelling imgsZipUrl, not the property name, so a key spelled imgZipUrl
   * counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imgsZipUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imgZipUrl")

  public override fun fromJson(reader: JsonReader): HighlightFPSModeRequest? {
    // Collects every problem so they can be reported together
    var errors: Set<String?> = emptySet()
    var imgZipUrl: String? = null
    // True once a null value has already been reported for imgZipUrl
    var imgZipUrl_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // imgZipUrl
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            // The property name and the JSON key are both passed because they differ here.
            errors = errors + Util.unexpectedNull("imgZipUrl", "imgsZipUrl", reader).message
            imgZipUrl_set = true
          } else {
            imgZipUrl = _v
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
    if (imgZipUrl == null && !imgZipUrl_set) {
      errors = errors + Util.missingProperty("imgZipUrl", "imgsZipUrl", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // imgZipUrl is non-null here because a null value and an absent key each add an error that
    // throws above.
    return  HighlightFPSModeRequest(
        imgZipUrl = imgZipUrl as String
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HighlightFPSModeRequest?) {
    // Null is rejected outright; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imgsZipUrl")
    stringAdapter.toJson(writer, value_.imgZipUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HighlightFPSModeRequest").append(')') }
}
