/*
 * Converts HighlightItemData to and from JSON using Moshi adapters fetched once for long, string
 * and the qualified cut state. Reading keeps the last value seen for each key. It collects every
 * null or absent key into one set of messages and throws them together. Since no field has a
 * default, the constructor is reached only once all three values are present. Writing emits the
 * three keys in a fixed order under their JSON names.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.syrinia.core_repo.api.serialize.HighlightCutState
import com.syrinia.core_repo.api.serialize.HighlightCutStateQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HighlightItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightItemData>() {
  /**
   * Positions match the when branches: 0 is "id" (stored as cutId), 1 is gameId and 2 is state;
   * unknown names come back as -1 and are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameId", "state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "cutId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  /**
   * Fetched with HighlightCutStateQualifier, so Moshi supplies the adapter registered under that
   * qualifier.
   */
  private val highlightCutStateAdapter: JsonAdapter<HighlightCutState> =
      moshi.adapter(HighlightCutState::class.java,
      setOf(HighlightCutStateQualifier()), "state")

  override fun fromJson(reader: JsonReader): HighlightItemData? {
    var cutId: Long? = null
    var gameId: String? = null
    var state: HighlightCutState? = null
    // Set when a key came with a null value, so it is not reported as missing as well
    var cutIdWasNull = false
    var gameIdWasNull = false
    var stateWasNull = false
    var missingProperty: Set<String> = emptySet<String>().also { reader.beginObject() }
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _value = longAdapter.fromJson(reader)
          if (_value == null) {
            // The first argument is the Kotlin property name and the second the JSON key, so the
            // message names both cutId and id.
            missingProperty = missingProperty + Util.unexpectedNull("cutId", "id", reader).message.orEmpty()
            cutIdWasNull = true
          } else {
            cutId = _value as Long
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missingProperty = missingProperty + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
            gameIdWasNull = true
          } else {
            gameId = _value as String
          }
        }
        2 -> {
          val _value = highlightCutStateAdapter.fromJson(reader)
          if (_value == null) {
            missingProperty = missingProperty + Util.unexpectedNull("state", "state", reader).message.orEmpty()
            stateWasNull = true
          } else {
            state = _value as HighlightCutState
          }
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a key counts as missing only if it never appeared anywhere in the
    // object, whatever the key order.
    if (!cutIdWasNull && cutId == null) {
      missingProperty = missingProperty + Util.missingProperty("cutId", "id", reader).message.orEmpty()
    }
    if (!gameIdWasNull && gameId == null) {
      missingProperty = missingProperty + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    if (!stateWasNull && state == null) {
      missingProperty = missingProperty + Util.missingProperty("state", "state", reader).message.orEmpty()
    }
    // For example, an object holding only gameId yields two messages, one for id and one for
    // state, joined by a newline into one exception.
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // The non-null assertions cannot fail here, because any absent or null field has already added
    // a message and caused the throw above.
    return HighlightItemData(
        cutId = cutId!!,
        gameId = gameId!!,
        state = state!!
    )
  }

  override fun toJson(writer: JsonWriter, value: HighlightItemData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.cutId)
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("state")
    highlightCutStateAdapter.toJson(writer, value.state)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HighlightItemData)"

}
