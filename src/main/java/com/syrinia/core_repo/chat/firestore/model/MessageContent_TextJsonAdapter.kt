/*
 * Decodes and encodes MessageContent.Text. content is required and non-null, while requestId is
 * optional and may be null. Problems with content are collected and thrown as one
 * JsonDataException after the object ends. Unknown names are skipped.
 */
package com.syrinia.core_repo.chat.firestore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

public class MessageContent_TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageContent.Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "requestId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * A separate nullable adapter lets requestId accept JSON null without raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestId")

  override fun fromJson(reader: JsonReader): MessageContent.Text {
    var content: String? = null
    // Set only when content was an explicit null, so that case is not also reported as missing.
    var contentSet: Boolean = false
    var requestId: String? = null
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
            // For example, {"content":null} adds this message and sets contentSet, so the missing
            // check below stays silent.
            error = error + Util.unexpectedNull("content", "content", reader).message
            contentSet = true
          } else {
            content = newValue
          }
        }
        1 -> {
          // A null value and an absent field both leave requestId null, and no presence check
          // follows.
          requestId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Catches objects that lack a content key altogether, such as {"requestId":"r1"}.
    if (!contentSet && content == null) {
      error = error + Util.missingProperty("content", "content", reader).message
    }
    if (error.isNotEmpty()) {
      throw JsonDataException(error.joinToString("\n"))
    } else {
      @Suppress("UNCHECKED_CAST")
      return MessageContent.Text(
          content = content as String,
          requestId = requestId
        )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: MessageContent.Text?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("requestId")
    // Depending on the writer's serializeNulls setting, a null requestId is either written as JSON
    // null or dropped together with its name.
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MessageContent.Text)"
}
