/*
 * Maps the JSON key "country" to GeoLocationResponse.countryCode in both directions. fromJson
 * skips every other key and records a null or absent country as an error. It then throws one
 * JsonDataException after the object is closed. With no optional properties it calls the
 * constructor directly, without any bitmask.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoLocationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GeoLocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  override fun toString(): String = "GeneratedJsonAdapter(GeoLocationResponse)"

  override fun fromJson(reader: JsonReader): GeoLocationResponse {
    var countryCode: String? = null
    var missingProperty: Set<String> = emptySet()
    var countryCodeMissing = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val countryCodeValue = stringAdapter.fromJson(reader)
          if (countryCodeValue == null) {
            missingProperty = missingProperty +
                Util.unexpectedNull("countryCode", "country", reader).message.orEmpty()
            countryCodeMissing = true
          } else {
            countryCode = countryCodeValue
          }
        }
      }
    }
    reader.endObject()
    // An object such as {"city":"x"} ends here: the key never appeared, so the missing message is
    // added and the throw below fires.
    if (countryCode == null && !countryCodeMissing) {
      missingProperty = missingProperty + Util.missingProperty(
          "countryCode",
          "country",
          reader
      ).message.orEmpty()
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // The non-null assertion holds because any path that leaves countryCode null has already
    // thrown above.
    return GeoLocationResponse(
        countryCode = countryCode!!
    )
  }

  override fun toJson(writer: JsonWriter, value: GeoLocationResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }
}
