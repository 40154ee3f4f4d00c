/*
 * Reads and writes MessageContent.Accepted, which has no fields. Reading consumes and discards
 * every property of the object and returns a fresh instance. Writing emits an empty object.
 */
package com.syrinia.core_repo.chat.firestore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class MessageContent_AcceptedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageContent.Accepted>() {
  /**
   * No names are registered, so selectName returns -1 for every property and all of them are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): MessageContent.Accepted? {
    var error: Set<String?> = setOf()
    // Input that is not a JSON object fails here before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      if (reader.selectName(options) == -1) {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
    }
    reader.endObject()
    return if (error.isNotEmpty()) {
      throw JsonDataException(error.joinToString("\n"))
    } else {
      MessageContent.Accepted()
    }
  }

  override fun toJson(writer: JsonWriter, `value`: MessageContent.Accepted?) {
    // Null is rejected instead of written, so nullable call sites need a nullSafe() wrapper.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MessageContent.Accepted)"
}
