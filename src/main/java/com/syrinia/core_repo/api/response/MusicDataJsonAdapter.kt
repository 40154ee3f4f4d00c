/*
 * Converts MusicData to and from a JSON object keyed id, musicUrl, name and license. Reading
 * gathers every null or missing-field message and throws them together as one JsonDataException
 * after the object closes. A bit mask tracks whether name and license were seen, which decides
 * whether defaults apply. Writing emits all four keys in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class MusicDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MusicData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "musicUrl", "name",
        "license")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): MusicData? {
        // Opens the JSON object before any field is read; errors is a set, so identical messages
        // collapse into one.
        var errors: Set<Any?> = emptySet<String>().also { reader.beginObject() }
        var id: Long? = null
        var url: String? = null
        var name: String? = null
        var license: String? = null
        // Bits 4 and 8 stay set while name and license are absent; -13 means both were read
        var mask1 = -1
        // These flags mark an explicit null for id or url, which is already reported, so the
        // missing-property checks below skip it.
        var idWasNull = 0
        var urlWasNull = 0
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
                        idWasNull = 1
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("url", "musicUrl", reader).message.orEmpty()
                        urlWasNull = 1
                    } else {
                        url = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message.orEmpty()
                    } else {
                        name = value
                    }
                    // The bit is cleared even when the value was null, because that case has
                    // already added an error and will throw.
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("license", "license", reader).message.orEmpty()
                    } else {
                        license = value
                    }
                    mask1 = mask1 and 8.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (idWasNull == 0 && id == null) errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
        if (url == null && urlWasNull == 0) errors = errors + Util.missingProperty("url", "musicUrl", reader).message.orEmpty()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With no errors, id and url are non-null; a mask of -13 means both optional keys were
        // read with non-null values.
        return if (mask1 == -13) MusicData(id!!, url!!, name!!, license!!)
        else {
            // If either key was absent, its value falls back to the empty string, matching the
            // constructor defaults.
            MusicData(id!!,
                url!!, name ?: "", license ?: "")
        }
    }

    override fun toJson(writer: JsonWriter, value: MusicData?) {
        // A null value cannot be written here; callers that need nulls use the nullSafe wrapper.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("musicUrl")
        stringAdapter.toJson(writer, value.url)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("license")
        stringAdapter.toJson(writer, value.license)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MusicData)"
}
