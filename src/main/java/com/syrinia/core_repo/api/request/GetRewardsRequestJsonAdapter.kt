/*
 * Reads and writes GetRewardsRequest as a JSON object with a single rewardIds array, handing the
 * array itself to a List<String> adapter taken from the Moshi instance. fromJson walks the object
 * once, notes a null or missing rewardIds, and throws all notes together in one JsonDataException
 * after the object closes; toJson writes the one field.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class GetRewardsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetRewardsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rewardIds")

  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rewardIds")

  public override fun fromJson(reader: JsonReader): GetRewardsRequest? {
    // Collects every problem so they can be reported together
    var errors: Set<String?> = emptySet()
    var rewardIds: List<String>? = null
    // True once a null value has already been reported for rewardIds
    var rewardIds_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for rewardIds and -1 for any other key, whose name and value are both
      // skipped so extra fields are ignored.
      when (reader.selectName(options)) {
        0 -> {
          // rewardIds
          val _v = listOfNullableEAdapter.fromJson(reader)
          // A later non-null value for the same key still overwrites rewardIds, but the error
          // already recorded makes the read fail.
          if (_v == null) {
            errors = errors + Util.unexpectedNull("rewardIds", "rewardIds", reader).message
            rewardIds_set = true
          } else {
            rewardIds = _v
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
    // A key sent as null was already reported, so only a truly absent key adds the
    // missing-property message.
    if (rewardIds == null && !rewardIds_set) {
      errors = errors + Util.missingProperty("rewardIds", "rewardIds", reader).message
    }
    // Because errors is a set, identical messages collapse before being joined with newlines.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching here means rewardIds holds a non-null list, since a null and an absent value both
    // add an error.
    @Suppress("UNCHECKED_CAST")
    return  GetRewardsRequest(
        rewardIds = rewardIds as List<String>
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetRewardsRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewardIds")
    listOfNullableEAdapter.toJson(writer, value_.rewardIds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetRewardsRequest").append(')') }
}
