/*
 * Reads and writes HighlightFPSModeResponse's single mode field through the adapter registered for
 * FPSModeQualifier. An absent mode leaves bit 0 of the mask set, so the no-argument constructor
 * supplies FPSMode.NONE. An explicit null adds an unexpectedNull error and throws. Unknown keys
 * are skipped.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.FPSMode
import com.syrinia.core_repo.api.serialize.FPSModeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HighlightFPSModeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightFPSModeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mode")

  private val fPSModeAtFPSModeQualifierAdapter: JsonAdapter<FPSMode> =
      moshi.adapter(FPSMode::class.java, setOf(FPSModeQualifier()), "mode")

  override fun fromJson(reader: JsonReader): HighlightFPSModeResponse {
    // Errors are collected and reported together after the whole object was read.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var mode: FPSMode? = null
    // Bit 0 stands for the only constructor parameter, mode, and is cleared whenever that key is
    // read, even when its value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = fPSModeAtFPSModeQualifierAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("mode", "mode", reader).message
          } else {
            mode = result
          }
          // Cleared optional value
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no missing-property check here because mode has a default; only nulls read for mode
    // land in errors.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // For example, {} leaves mask0 at -1 and yields mode NONE, while {"mode":...} sets mask0 to
    // 0xfffffffe and passes the value that was read.
    return if (mask0 == 0xfffffffe.toInt()) {
      HighlightFPSModeResponse(
          mode = mode as FPSMode
      )
    } else {
      HighlightFPSModeResponse()
    }
  }

  override fun toJson(writer: JsonWriter, value: HighlightFPSModeResponse?) {
    // A null value is rejected; callers that need to write null must use nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode")
    fPSModeAtFPSModeQualifierAdapter.toJson(writer, value.mode)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HighlightFPSModeResponse").append(')') }
}
