/*
 * Converts TimeData2 to and from JSON by mapping the wire name unixtime to the timestamp property,
 * and hands the number itself to Moshi's Long adapter.
 */
package com.syrinia.gamelauncher.api.response.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeData2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeData2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unixtime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(TimeData2)"

  /**
   * Unknown keys are skipped, and a repeated unixtime key overwrites the earlier value, so the
   * last one wins.
   */
  override fun fromJson(reader: JsonReader): TimeData2 {
    var timestamp: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "unixtime", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so an object without unixtime fails
    // with a missing-property error rather than getting a default.
    return TimeData2(
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "unixtime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeData2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unixtime")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
