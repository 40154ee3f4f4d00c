/*
 * Reads and writes AppDetailData as a JSON object whose keys image, name and applicationCategory
 * are all required non-null strings. fromJson matches each key by its index in a prebuilt Options
 * table and skips unknown keys. An explicit null or a missing key fails through Moshi's Util error
 * helpers. toJson writes the three fields in a fixed order through one shared String adapter.
 */
package com.syrinia.gamelauncher.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AppDetailData] with null safety for its fields.
 */
class AppDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<AppDetailData>() {
    /**
     * The index of each name here must match the 0, 1 and 2 branches in fromJson; reordering this
     * list would put values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
       "image","name","applicationCategory"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java,emptySet(),"appImage")

    override fun fromJson(reader: JsonReader): AppDetailData {
        var appImage: String? = null
        var appName: String? = null
        var appCategory: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                // stringAdapter yields null for a JSON null, which is rejected here. A duplicate
                // key simply overwrites the earlier value.
                0 -> appImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appImage", "image", reader)
                1 -> appName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appName", "name", reader)
                2 -> appCategory = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appCategory", "applicationCategory", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and raises missingProperty, naming
        // both the property and its JSON key.
        return AppDetailData(
            appImage = appImage ?: throw Util.missingProperty("appImage", "image", reader),
            appName = appName ?: throw Util.missingProperty("appName", "name", reader),
            appCategory = appCategory ?: throw Util.missingProperty("appCategory", "applicationCategory", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.appImage)
        writer.name("name")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("applicationCategory")
        stringAdapter.toJson(writer, value_.appCategory)
        writer.endObject()
    }

    /**
     * 35 is only the initial capacity of the builder for the fixed adapter name.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AppDetailData").append(')')
    }
}
