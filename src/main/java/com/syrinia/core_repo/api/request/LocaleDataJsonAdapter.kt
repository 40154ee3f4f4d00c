/*
 * Converts LocaleData to and from a JSON object with a required "lang" string and an optional
 * "country" string. fromJson walks the keys once, gathers every problem into one set and throws a
 * single JsonDataException listing them before it builds the object; toJson always writes both
 * keys in a fixed order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocaleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocaleData>() {

    /**
     * The position in this list is the index selectName returns: 0 for "lang", 1 for "country",
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lang",
        "country",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lang",
    )

    /**
     * Both adapters ask Moshi for the same String type with no qualifiers. They differ only in
     * declared nullability and in the name passed with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "country",
        )

    override fun fromJson(reader: JsonReader): LocaleData {
        // Problems are collected and reported together once the whole object is read
        var errors: Set<String> = emptySet()
        var lang: String? = null
        var country: String? = null
        var langSet = false
        var countryRead = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val langData = this.stringAdapter.fromJson(reader)
                    if (langData == null) {
                        // Errors is a set, so a repeated null "lang" in one object, which gives
                        // the same text and path, is reported once.
                        errors = errors + "Non-null value 'lang' was null at ${reader.path}"
                        // Marks the key as seen so the missing-property check below adds no second
                        // message for it.
                        langSet = true
                    } else {
                        lang = langData
                    }
                }

                1 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    countryRead = true
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // reader.path is read after endObject, so the message names the enclosing object, for
        // example "$" at top level.
        if (lang == null && !langSet) {
            errors = errors + "Required property 'lang' missing at ${reader.path}"
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Without a "country" key the default value of LocaleData applies
        return if (countryRead) {
            // lang!! cannot fail here, because a null lang always leaves a message in errors,
            // which throws above.
            LocaleData(
                lang = lang!!,
                country = country,
            )
        } else {
            LocaleData(
                lang = lang!!,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocaleData?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang")
        this.stringAdapter.toJson(writer, value_.lang)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LocaleData").append(')')
    }
}
