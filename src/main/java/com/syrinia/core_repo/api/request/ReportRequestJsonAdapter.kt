/*
 * Reads and writes ReportRequest as a JSON object with three required keys: targetId, targetType
 * and reason. fromJson walks the object once and routes each key by its index in options to the
 * shared string adapter or the ReportReason adapter, skipping unknown keys. It then checks each
 * field for absence and throws one JsonDataException listing every null and missing field. toJson
 * writes the keys in that fixed order and rejects a null request.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportRequest>() {
  /**
   * Order matters: selectName returns 0, 1 or 2 by position in this list, matching the when
   * branches below, and -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetId", "targetType",
      "reason")

  /**
   * One String adapter serves both targetId and targetType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetId")

  private val reportReasonAdapter: JsonAdapter<ReportReason> = moshi.adapter(ReportReason::class.java,
      emptySet(), "reason")

  public override fun fromJson(reader: JsonReader): ReportRequest {
    var errors: Set<String?> = emptySet()
    // Each *_set flag marks a value that was present but null, so it is not also reported as missing.
    var targetId: String? = null
    var targetId_set = false
    var type: String? = null
    var type_set = false
    var reason: ReportReason? = null
    var reason_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("targetId", "targetId", reader).message
            targetId_set = true
          } else {
            targetId = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            // The message cites both the property name type and the JSON key targetType.
            errors = errors + Util.unexpectedNull("type", "targetType", reader).message
            type_set = true
          } else {
            type = result
          }
        }
        2 -> {
          val result = reportReasonAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("reason", "reason", reader).message
            reason_set = true
          } else {
            reason = result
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
    // Absent and null are reported separately: a null value set the flag above, so it is not also
    // listed as missing. For example, {"targetId":null} yields one null error for targetId plus
    // missing errors for type and reason.
    if (!targetId_set && targetId == null) {
      errors = errors + Util.missingProperty("targetId", "targetId", reader).message
    }
    if (!type_set && type == null) {
      errors = errors + Util.missingProperty("type", "targetType", reader).message
    }
    if (!reason_set && reason == null) {
      errors = errors + Util.missingProperty("reason", "reason", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching here means all three were read non-null, so the casts hold.
    return ReportRequest(targetId as String, type as String, reason as ReportReason)
  }

  public override fun toJson(writer: JsonWriter, value_: ReportRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetId")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value_.type)
    writer.name("reason")
    reportReasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  /**
   * 38 is only an initial capacity; the built string is 35 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReportRequest").append(')') }
}
