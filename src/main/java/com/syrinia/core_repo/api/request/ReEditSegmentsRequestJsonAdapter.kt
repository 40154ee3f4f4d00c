/*
 * Converts ReEditSegmentsRequest to and from a JSON object with one required selectedSegmentIds
 * array, reading the list through a Moshi list-of-Int adapter. fromJson skips unknown names,
 * gathers any null or missing-field message, and throws them together as one JsonDataException.
 * toJson writes the single field and rejects a null request.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReEditSegmentsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReEditSegmentsRequest>() {
  /**
   * selectName returns 0 for selectedSegmentIds and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedSegmentIds")

  private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "selectedSegmentIds")

  public override fun fromJson(reader: JsonReader): ReEditSegmentsRequest {
    // Messages are gathered rather than thrown at once; because this is a Set, identical messages
    // are kept only once.
    var errors: Set<String?> = emptySet()
    var selectedSegmentIds: List<Int>? = null
    // Set when the value was present but null, so it is not also reported as missing.
    var selectedSegmentIdsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = listOfNullableEAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("selectedSegmentIds", "selectedSegmentIds",
                reader).message
            selectedSegmentIdsSet = true
          } else {
            // A repeated key overwrites the earlier value, but a null read earlier still leaves
            // its error in the set.
            selectedSegmentIds = result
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
    if (selectedSegmentIds == null && !selectedSegmentIdsSet) {
      errors = errors + Util.missingProperty("selectedSegmentIds", "selectedSegmentIds",
          reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both failure paths have thrown above, so the value is non-null here.
    return ReEditSegmentsRequest(
        selectedSegmentIds = selectedSegmentIds as List<Int>)
  }

  public override fun toJson(writer: JsonWriter, value_: ReEditSegmentsRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedSegmentIds")
    listOfNullableEAdapter.toJson(writer, value_.selectedSegmentIds)
    writer.endObject()
  }

  /**
   * 46 is only an initial capacity; the built string is 43 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReEditSegmentsRequest").append(')') }
}
