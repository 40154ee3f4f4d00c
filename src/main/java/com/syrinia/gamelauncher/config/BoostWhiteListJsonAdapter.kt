/*
 * Reads and writes BoostWhiteList as a JSON object whose single key, boostWhiteList, holds a
 * string array. Reading walks every name, keeps the list for the matched key and skips the rest.
 * It throws if that key is absent or its value is null. Writing throws on a null object.
 */
package com.syrinia.gamelauncher.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BoostWhiteListJsonAdapter(moshi: Moshi) : JsonAdapter<BoostWhiteList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("boostWhiteList")
    /**
     * Delegates element parsing and writing of the string array to Moshi's list adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "boostWhiteList")

    override fun fromJson(reader: JsonReader): BoostWhiteList {
        var boostWhiteList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for boostWhiteList and -1 for any other name. A repeated key
            // overwrites the earlier list.
            when (reader.selectName(this.options)) {
                0 -> {
                    boostWhiteList = this.listOfStringAdapter.fromJson(reader)
                    if (boostWhiteList == null) {
                        throw Util.unexpectedNull("boostWhiteList", "boostWhiteList", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed so that extra fields in the JSON are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Checked after endObject, so input {} closes cleanly and then throws missingProperty.
        if (boostWhiteList == null) {
            throw Util.missingProperty("boostWhiteList", "boostWhiteList", reader)
        }
        return BoostWhiteList(boostWhiteList)
    }

    override fun toJson(writer: JsonWriter, value_: BoostWhiteList?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("boostWhiteList")
        this.listOfStringAdapter.toJson(writer, value_.boostWhiteList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoostWhiteList)"
    }
}
