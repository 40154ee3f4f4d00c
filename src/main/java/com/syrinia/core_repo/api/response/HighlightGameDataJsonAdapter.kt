/*
 * Converts HighlightGameData to and from JSON by hand, using Moshi adapters fetched once in the
 * constructor for strings, string lists and the qualified game type. Reading walks the object's
 * keys and keeps the last value seen for each. It gathers every null or absent required key into
 * one set of messages and throws them together before building anything. A bit mask records which
 * of the two defaulted keys appeared and so decides whether the constructor defaults apply.
 * Writing always emits all five keys, so defaults filled in on reading are written back out.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.api.serialize.HighlightGameTypeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HighlightGameDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightGameData>() {
  /**
   * The order here is what selectName returns, so the when branches 0 to 4 must follow it; -1
   * means a name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "icon", "name",
      "otherGameIds", "logic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  private val otherGameIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "otherGameIds")

  /**
   * Asked for with HighlightGameTypeQualifier, so Moshi returns the adapter registered under that
   * qualifier.
   */
  private val highlightGameTypeAdapter: JsonAdapter<HighlightGameType> =
      moshi.adapter(HighlightGameType::class.java,
      setOf(HighlightGameTypeQualifier()), "type")

  override fun fromJson(reader: JsonReader): HighlightGameData? {
    var gameId: String? = null
    var icon: String? = null
    var name: String? = null
    var otherGameIds: List<String>? = null
    var type: HighlightGameType? = null
    // Set when a key came with a null value, so it is not reported as missing as well
    var gameIdWasNull = false
    var iconWasNull = false
    var nameWasNull = false
    // Every bit starts set; reading otherGameIds clears 0x8 and reading logic clears 0x10, so a
    // bit still set later means that key never appeared.
    var mask0 = 0xffffffff.toInt()
    // Opens the JSON object before the loop; the set collects one message per bad key and, being a
    // set, keeps repeated identical messages only once.
    var missingProperty: Set<String> = emptySet<String>().also { reader.beginObject() }
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            // A null does not throw at once, so every bad key in the object is reported in the one
            // exception; a later non-null gameId does not clear the recorded error.
            missingProperty = missingProperty + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
            gameIdWasNull = true
          } else {
            gameId = _value as String
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missingProperty = missingProperty + Util.unexpectedNull("icon", "icon", reader).message.orEmpty()
            iconWasNull = true
          } else {
            icon = _value as String
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missingProperty = missingProperty + Util.unexpectedNull("name", "name", reader).message.orEmpty()
            nameWasNull = true
          } else {
            name = _value as String
          }
        }
        3 -> {
          val _value = otherGameIdsAdapter.fromJson(reader)
          if (_value == null) {
            missingProperty = missingProperty + Util.unexpectedNull("otherGameIds", "otherGameIds", reader).message.orEmpty()
          } else {
            otherGameIds = _value as List<String>
          }
          // The bit is cleared even for a null value; that case still fails through
          // missingProperty, so an explicit null never turns into a default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val temp = highlightGameTypeAdapter.fromJson(reader)
          if (temp == null) {
            missingProperty = missingProperty + Util.unexpectedNull("type", "logic", reader).message.orEmpty()
          } else {
            type = temp
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Only the three keys without defaults are checked here; an absent otherGameIds or logic is
    // allowed and takes its default below.
    if (!gameIdWasNull && gameId == null) {
      missingProperty = missingProperty + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
    }
    if (!iconWasNull && icon == null) {
      missingProperty = missingProperty + Util.missingProperty("icon", "icon", reader).message.orEmpty()
    }
    if (!nameWasNull && name == null) {
      missingProperty = missingProperty + Util.missingProperty("name", "name", reader).message.orEmpty()
    }
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // With both defaulted keys seen, 0x8 and 0x10 are cleared, leaving 0xffffffe7, so every value
    // came from JSON. With only logic present, the mask is 0xffffffef: bit 0x8 is still set, so
    // otherGameIds becomes an empty list.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HighlightGameData(
          gameId = gameId!!,
          icon = icon!!,
          name = name!!,
          otherGameIds = otherGameIds!!,
          type = type!!
      )
    } else {
      // Use the constructor's defaults for the keys that were absent
      return HighlightGameData(
          gameId = gameId!!,
          icon = icon!!,
          name = name!!,
          otherGameIds = if ((mask0 and 0x8) != 0) emptyList() else otherGameIds!!,
          type = if ((mask0 and 0x10) != 0) HighlightGameType.NONE else type!!
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HighlightGameData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("otherGameIds")
    otherGameIdsAdapter.toJson(writer, value.otherGameIds)
    writer.name("logic")
    highlightGameTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HighlightGameData)"

}
