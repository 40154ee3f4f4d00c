/*
 * Converts YTChannelResponse to and from JSON with Moshi, handling each field in turn rather than
 * through reflection. fromJson matches each name against a fixed option list and keeps each value
 * in a local. It builds the object only after the whole JSON object is read and all errors are
 * checked. The four non-null fields are required, while avatarUrl and both counts accept null or
 * absence alike. toJson handles all seven names in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YTChannelResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<YTChannelResponse>() {
  /**
   * selectName returns a position in this list, so its order must match the when branches 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ytChannelId", "userId",
      "name", "avatarUrl", "subscriberCount", "viewCount")

  /**
   * Int::class.java is the primitive type, so this adapter serves only the required id; the two
   * counts use the boxed type below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One adapter serves all three required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ytChannelId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "subscriberCount")

  override fun fromJson(reader: JsonReader): YTChannelResponse? {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<Throwable> = emptySet()
    var id: Int? = null
    // Holds the ytChannelId value.
    var id0: String? = null
    var userId: String? = null
    var name: String? = null
    var avatarUrl: String? = null
    var subscriberCount: Int? = null
    var viewCount: Int? = null
    // Set when a required value was present but null, so it is not reported as missing too.
    var idNull = false
    var ytChannelIdNull = false
    var userIdNull = false
    var nameNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, but if a null came first its flag and error
      // remain, so the read still fails.
      when (reader.selectName(options)) {
        0 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader)
            idNull = true
          } else {
            id = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("ytChannelId", "ytChannelId", reader)
            ytChannelIdNull = true
          } else {
            id0 = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("userId", "userId", reader)
            userIdNull = true
          } else {
            userId = result
          }
        }
        3 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader)
            nameNull = true
          } else {
            name = result
          }
        }
        // For these three fields, a JSON null and an absent key both leave the value null.
        4 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        5 -> subscriberCount = nullableIntAdapter.fromJson(reader)
        6 -> viewCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id": null, "name": "a"} yields three errors, an unexpected null for id plus
    // missing ytChannelId and userId, thrown together as one message.
    if (!idNull && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader)
    }
    if (!ytChannelIdNull && id0 == null) {
      errors = errors + Util.missingProperty("ytChannelId", "ytChannelId", reader)
    }
    if (!userIdNull && userId == null) {
      errors = errors + Util.missingProperty("userId", "userId", reader)
    }
    if (!nameNull && name == null) {
      errors = errors + Util.missingProperty("name", "name", reader)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching here means no errors were recorded, so all four required values were set and the !!
    // checks cannot fail.
    return YTChannelResponse(
        id = id!!,
        ytChannelId = id0!!,
        userId = userId!!,
        name = name!!,
        avatarUrl = avatarUrl,
        subscriberCount = subscriberCount,
        viewCount = viewCount
    )
  }

  /**
   * Calls name for all seven fields in declaration order, whatever order the input had; null
   * nullable values are passed to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: YTChannelResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("ytChannelId")
    stringAdapter.toJson(writer, value.ytChannelId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("subscriberCount")
    nullableIntAdapter.toJson(writer, value.subscriberCount)
    writer.name("viewCount")
    nullableIntAdapter.toJson(writer, value.viewCount)
    writer.endObject()
  }

  /**
   * The 40 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("YTChannelResponse").append(')') }
}
