/*
 * Reads and writes CoverData as a JSON object with the keys coverUrl, category and isDefault,
 * using per-field Moshi adapters built once in the constructor. Reading matches each key by its
 * index in a fixed options list and skips unknown keys. It collects every null or missing required
 * field, so one exception reports all the problems. Category goes through an adapter qualified by
 * CoverCategoryQualifier.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.api.serialize.CoverCategory
import com.syrinia.core_repo.api.serialize.CoverCategoryQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoverDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoverData?>() {
  /**
   * The index order here must match the selectName branches in fromJson: 0 is coverUrl, 1 is
   * category and 2 is isDefault.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coverUrl", "category", "isDefault")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "coverUrl")

  private val coverCategoryAtCoverCategoryQualifierAdapter: JsonAdapter<CoverCategory> =
    moshi.adapter(CoverCategory::class.java, setOf(CoverCategoryQualifier()), "category")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

  override fun fromJson(reader: JsonReader): CoverData? {
    // Errors accumulate instead of throwing at once, and the set is checked only after the whole
    // object is consumed.
    var errors = emptySet<String>().also { reader.beginObject() }
    var category: CoverCategory? = null
    var coverUrl: String? = null
    var isDefault: Boolean? = null
    // Set when an explicit null was already reported, so it is not also reported as missing
    var categoryNull = false
    var isDefaultNull = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is accepted for coverUrl, and if the key repeats, the last value wins.
        0 -> coverUrl = nullableStringAdapter.fromJson(reader)
        1 -> {
          val value = coverCategoryAtCoverCategoryQualifierAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("category", "category", reader).message.orEmpty()
            categoryNull = true
          } else {
            category = value
          }
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isDefault", "isDefault", reader).message.orEmpty()
            isDefaultNull = true
          } else {
            isDefault = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For {"category":null} this adds no missing error for category but one for isDefault, so two
    // messages are thrown.
    if (!categoryNull && category == null) {
      errors = errors + Util.missingProperty("category", "category", reader).message.orEmpty()
    }
    if (!isDefaultNull && isDefault == null) {
      errors = errors + Util.missingProperty("isDefault", "isDefault", reader).message.orEmpty()
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The assertions hold because an empty error set means both fields were set.
    return CoverData(coverUrl = coverUrl,
      category = category!!,
      isDefault = isDefault!!)
  }

  override fun toJson(writer: JsonWriter, value: CoverData?) {
    // Null is refused here, so callers wanting null must wrap the adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    with(writer) {
      beginObject()
      name("coverUrl")
      nullableStringAdapter.toJson(this, value.coverUrl)
      name("category")
      coverCategoryAtCoverCategoryQualifierAdapter.toJson(this, value.category)
      name("isDefault")
      booleanAdapter.toJson(this, value.isDefault)
      endObject()
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(CoverData)"
}
