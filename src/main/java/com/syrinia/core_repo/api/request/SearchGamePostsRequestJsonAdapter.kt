/*
 * Maps SearchGamePostsRequest to and from a JSON object holding three required arrays. Two list
 * adapters come from Moshi at construction: one for string lists, reused for gameIds and
 * forumGroupIds, and one for LocaleData lists. fromJson reads keys in any order and skips unknown
 * ones, then reports every null or absent field together in one JsonDataException. toJson writes
 * gameIds, locales and forumGroupIds in that order and rejects a null request.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchGamePostsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchGamePostsRequest>() {
  /**
   * The index in this list picks the when branch in fromJson: gameIds is 0, locales is 1 and
   * forumGroupIds is 2. Unmatched names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameIds", "locales",
      "forumGroupIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "gameIds")

  private val listOfLocaleDataAdapter: JsonAdapter<List<LocaleData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocaleData::class.java),
      emptySet(), "locales")

  public override fun fromJson(reader: JsonReader): SearchGamePostsRequest {
    // Errors accumulate across all fields so one exception can describe several problems; for
    // example, a body {} produces three missing-property messages joined by newlines.
    var errors: Set<String?> = emptySet()
    // Each *_set flag marks a value that was present but null, so it is not also reported as missing.
    var gameIds: List<String>? = null
    var gameIds_set = false
    var locales: List<LocaleData>? = null
    var locales_set = false
    var forumGroupIds: List<String>? = null
    var forumGroupIds_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = listOfStringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("gameIds", "gameIds", reader).message
            gameIds_set = true
          } else {
            // An empty array is accepted as a present value; only null or absence is an error.
            gameIds = result
          }
        }
        1 -> {
          val result = listOfLocaleDataAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("locales", "locales", reader).message
            locales_set = true
          } else {
            locales = result
          }
        }
        2 -> {
          val result = listOfStringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("forumGroupIds", "forumGroupIds", reader).message
            forumGroupIds_set = true
          } else {
            forumGroupIds = result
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
    if (!gameIds_set && gameIds == null) {
      errors = errors + Util.missingProperty("gameIds", "gameIds", reader).message
    }
    if (!locales_set && locales == null) {
      errors = errors + Util.missingProperty("locales", "locales", reader).message
    }
    // Same check as above with the operands swapped; the result does not depend on their order.
    if (forumGroupIds == null && !forumGroupIds_set) {
      errors = errors + Util.missingProperty("forumGroupIds", "forumGroupIds", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Every null path threw above, so these casts always succeed.
    return SearchGamePostsRequest(
        gameIds = gameIds as List<String>,
        locales = locales as List<LocaleData>,
        forumGroupIds = forumGroupIds as List<String>)
  }

  public override fun toJson(writer: JsonWriter, value_: SearchGamePostsRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameIds")
    listOfStringAdapter.toJson(writer, value_.gameIds)
    writer.name("locales")
    listOfLocaleDataAdapter.toJson(writer, value_.locales)
    writer.name("forumGroupIds")
    listOfStringAdapter.toJson(writer, value_.forumGroupIds)
    writer.endObject()
  }

  /**
   * 49 is only the initial buffer capacity; the built string,
   * GeneratedJsonAdapter(SearchGamePostsRequest), is 44 characters.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SearchGamePostsRequest").append(')') }
}
