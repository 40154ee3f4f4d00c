/*
 * Reads and writes Tip as a JSON object with four string keys, sharing one Moshi String adapter
 * for all four. fromJson does not stop at the first bad field. It gathers every null-value and
 * missing-key message into a set, skips unknown keys, and throws a single JsonDataException that
 * lists them all. toJson writes the four keys in a fixed order and rejects a null Tip.
 */
package com.syrinia.core_repo.tip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tip>() {
    /**
     * selectName returns an index into this list, and the when branches rely on that order, so
     * reordering these names breaks the field mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "imageUrl",
            "expiryDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Tip").append(')') }

    public override fun fromJson(reader: JsonReader): Tip {
        // Collects error messages; because it is a set, an identical message added twice appears
        // only once.
        var result: Set<String?> = emptySet()
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var expiryDate: String? = null
        // A _set flag means the key was present with a null value; it stops a second, missing-key
        // message for that same field.
        var title_set: Boolean = false
        var description_set: Boolean = false
        var imageUrl_set: Boolean = false
        var expiryDate_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val tmp_title = stringAdapter.fromJson(reader)
                    if (tmp_title != null) {
                        // A later valid value does not remove an earlier null message, so
                        // {"title":null,"title":"x"} still throws.
                        title = tmp_title
                    } else {
                        // The error is recorded rather than thrown, so parsing continues with the
                        // remaining keys.
                        result = (result + Util.unexpectedNull("title", "title", reader).message).toMutableSet()
                        title_set = true
                    }
                }
                1 -> {
                    val tmp_description = stringAdapter.fromJson(reader)
                    if (tmp_description != null) {
                        description = tmp_description
                    } else {
                        result = (result + Util.unexpectedNull("description", "description", reader).message)
                                .toMutableSet()
                        description_set = true
                    }
                }
                2 -> {
                    val tmp_imageUrl = stringAdapter.fromJson(reader)
                    if (tmp_imageUrl != null) {
                        imageUrl = tmp_imageUrl
                    } else {
                        result = (result + Util.unexpectedNull("imageUrl", "imageUrl", reader).message)
                                .toMutableSet()
                        imageUrl_set = true
                    }
                }
                3 -> {
                    val tmp_expiryDate = stringAdapter.fromJson(reader)
                    if (tmp_expiryDate != null) {
                        expiryDate = tmp_expiryDate
                    } else {
                        result = (result + Util.unexpectedNull("expiryDate", "expiryDate", reader).message)
                                .toMutableSet()
                        expiryDate_set = true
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
        // A message is added only if the field is absent and no null was seen for it; for example,
        // {"title":null} gives one null message for title plus three missing-key messages.
        if (title == null) {
            if (!title_set) {
                result = (result + Util.missingProperty("title", "title", reader).message).toMutableSet()
            }
        }
        if (description == null) {
            if (!description_set) {
                result = (result + Util.missingProperty("description", "description", reader).message)
                        .toMutableSet()
            }
        }
        if (imageUrl == null) {
            if (!imageUrl_set) {
                result = (result + Util.missingProperty("imageUrl", "imageUrl", reader).message).toMutableSet()
            }
        }
        if (expiryDate == null) {
            if (!expiryDate_set) {
                result = (result + Util.missingProperty("expiryDate", "expiryDate", reader).message)
                        .toMutableSet()
            }
        }
        // The messages are joined by newlines, so an object holding only a title throws with three
        // lines.
        if (result.size != 0) {
            throw JsonDataException(result.joinToString("\n"))
        }
        // These !! cannot fail: every null field has added a message, and the throw above exits
        // first.
        return Tip(title = title!!, description = description!!, imageUrl = imageUrl!!,
        expiryDate = expiryDate!!)
    }

    public override fun toJson(writer: JsonWriter, value: Tip?) {
        // A null value is refused outright; nullable writes need the adapter wrapped in
        // nullSafe().
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // The keys are always written in the same order, each value going through the shared
        // String adapter.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("expiryDate")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.endObject()
    }
}
