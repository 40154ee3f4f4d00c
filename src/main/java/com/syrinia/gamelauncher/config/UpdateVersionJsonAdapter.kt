/*
 * Reads and writes UpdateVersion as a JSON object with the keys version and force_update, mapping
 * force_update to the forceUpdate property. fromJson scans keys with the precomputed options and
 * records in a bitmask which of the two fields it saw. When both fields are present it calls the
 * primary constructor directly. When either is missing it looks up the defaults-aware constructor
 * by reflection once, caches it in constructorRef and calls that instead. toJson writes both keys
 * in the same order.
 */
package com.syrinia.gamelauncher.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateVersionJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVersion>() {

    private val options: JsonReader.Options = JsonReader.Options.of("version", "force_update")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "version",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "forceUpdate",
    )

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing here
     * may both reflect it, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateVersion>? = null

    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(UpdateVersion)").toString()

    override fun fromJson(reader: JsonReader): UpdateVersion {
        var version: String? = null
        var forceUpdate = false
        // Starts with all bits set; clearing bit 0 marks version as seen and clearing bit 1 marks
        // force_update as seen, so -4 means both arrived. With only version present the mask ends
        // at -2, and the bit 1 still set tells the defaults constructor to use forceUpdate's
        // default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version", "version", reader,
                    )
                    mask = mask and -0x2
                }
                1 -> {
                    forceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "forceUpdate", "force_update", reader,
                    )
                    mask = mask and -0x3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == -4) {
            UpdateVersion(version as String, forceUpdate)
        } else {
            // Some fields were absent: let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<UpdateVersion> = this.constructorRef
                ?: UpdateVersion::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(version, forceUpdate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVersion?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("force_update")
        booleanAdapter.toJson(writer, value_.forceUpdate)
        writer.endObject()
    }
}
