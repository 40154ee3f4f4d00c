/*
 * Routes all MessageContent JSON through one polymorphic adapter that reads the "type" field and
 * hands off to the matching subtype adapter. Each label here must equal the TypeLabel on the
 * sealed class, or that subtype will not round-trip. withDefaultValue(null) turns unknown labels
 * into null rather than an exception.
 */
package com.syrinia.core_repo.chat.firestore.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class MessageContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageContent>() {
  /**
   * create returns an untyped adapter, so it is cast to the MessageContent type.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<MessageContent> =
      PolymorphicJsonAdapterFactory.of(MessageContent::class.java, "type")
          .withSubtype(MessageContent.Accepted::class.java, "ACCEPTED")
          .withSubtype(MessageContent.Image::class.java, "IMAGE")
          .withSubtype(MessageContent.Text::class.java, "TEXT")
          .withDefaultValue(null)
          .create(MessageContent::class.java, emptySet(), moshi) as JsonAdapter<MessageContent>

  /**
   * Both directions go straight to runtimeAdapter, which also writes the type label on output.
   */
  override fun fromJson(reader: JsonReader): MessageContent? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, `value`: MessageContent?) {
    runtimeAdapter.toJson(writer, value)
  }

  public override fun toString(): String = "GeneratedSealedJsonAdapter(" +
      "MessageContent" +
      ")"
}
