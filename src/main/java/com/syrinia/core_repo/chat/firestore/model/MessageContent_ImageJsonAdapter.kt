/*
 * Decodes and encodes MessageContent.Image, where imgUrl and requestId are both required and
 * non-null. Reading walks the object once and matches names by index through options. Every
 * problem, an explicit null or a missing field, is collected in error and thrown together as one
 * JsonDataException after the object ends. Writing emits both fields in a fixed order.
 */
package com.syrinia.core_repo.chat.firestore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

public class MessageContent_ImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageContent.Image>() {
  /**
   * Index 0 is imgUrl and 1 is requestId, matching the when branches below, so reordering one
   * requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "requestId")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imgUrl")

  override fun fromJson(reader: JsonReader): MessageContent.Image {
    var imgUrl: String? = null
    // The Set flags mark a field that was present but null, so the missing-property check does not
    // report it a second time.
    var imgUrlSet: Boolean = false
    var requestId: String? = null
    var requestIdSet: Boolean = false
    var error: Set<String?> = setOf()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val newValue = stringAdapter.fromJson(reader)

          if (newValue == null) {
            // For example, {"imgUrl":null} records an unexpected-null message and sets imgUrlSet,
            // so after endObject only requestId is reported as missing.
            error = error + Util.unexpectedNull("imgUrl", "imgUrl", reader).message
            imgUrlSet = true
          } else {
            imgUrl = newValue
          }
        }
        1 -> {
          val newValue = stringAdapter.fromJson(reader)

          if (newValue == null) {
            error = error + Util.unexpectedNull("requestId", "requestId", reader).message
            requestIdSet = true
          } else {
            requestId = newValue
          }
        }
      }
    }
    reader.endObject()
    // A field that never appeared leaves both its flag false and its value null.
    if (!imgUrlSet && imgUrl == null) {
      error = error + Util.missingProperty("imgUrl", "imgUrl", reader).message
    }
    if (!requestIdSet && requestId == null) {
      error = error + Util.missingProperty("requestId", "requestId", reader).message
    }
    if (error.isNotEmpty()) {
      // Joining with newlines lets one exception list several problems, such as both fields being
      // missing.
      throw JsonDataException(error.joinToString("\n"))
    } else {
      // Every null case has thrown by this point, so both casts succeed.
      @Suppress("UNCHECKED_CAST")
      return MessageContent.Image(
          imgUrl = imgUrl as String,
          requestId = requestId as String
        )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: MessageContent.Image?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imgUrl")
    stringAdapter.toJson(writer, value.imgUrl)
    writer.name("requestId")
    stringAdapter.toJson(writer, value.requestId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MessageContent.Image)"
}
