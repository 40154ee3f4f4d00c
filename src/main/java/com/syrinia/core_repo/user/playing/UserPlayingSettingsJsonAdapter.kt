/*
 * Converts UserPlayingSettings to and from a JSON object with the keys allowReceivePlaying and
 * allowSendPlaying. fromJson reads every key first and tracks, for each flag, whether it was set
 * or explicitly null. It then adds a missing-property error for a flag that was neither, and
 * throws one JsonDataException listing all collected errors. toJson writes both flags in order and
 * rejects a null value.
 */
package com.syrinia.core_repo.user.playing

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class UserPlayingSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlayingSettings>() {
    /**
     * Index 0 is allowReceivePlaying and index 1 is allowSendPlaying, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowReceivePlaying", "allowSendPlaying")

    /**
     * A single Boolean adapter reads and writes both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "allowReceivePlaying")

    override fun fromJson(reader: JsonReader): UserPlayingSettings {
        // Collects every problem found while reading, reported together at the end
        var errors = emptySet<String>().also { reader.beginObject() }
        var allowReceivePlaying: Boolean? = null
        var allowSendPlaying: Boolean? = null
        // These flags keep a flag that arrived as null from also being reported as missing.
        var allowReceivePlayingWasNull = false
        var allowSendPlayingWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("allowReceivePlaying", "allowReceivePlaying", reader).message.orEmpty()
                        allowReceivePlayingWasNull = true
                    } else {
                        allowReceivePlaying = value
                    }
                }

                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("allowSendPlaying", "allowSendPlaying", reader).message.orEmpty()
                        allowSendPlayingWasNull = true
                    } else {
                        allowSendPlaying = value
                    }
                }

                -1 -> {
                    // Keys other than the two flags are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"allowReceivePlaying":null} yields two errors, unexpected null for
        // allowReceivePlaying and missing for allowSendPlaying, joined into one exception message.
        if (!allowReceivePlayingWasNull && allowReceivePlaying == null) {
            errors = errors + Util.missingProperty("allowReceivePlaying", "allowReceivePlaying", reader).message.orEmpty()
        }
        if (allowSendPlaying == null && !allowSendPlayingWasNull) {
            errors = errors + Util.missingProperty("allowSendPlaying", "allowSendPlaying", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with no errors, so both values are set and the assertions hold.
        return UserPlayingSettings(
            allowReceivePlaying = allowReceivePlaying!!,
            allowSendPlaying = allowSendPlaying!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPlayingSettings?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowReceivePlaying")
        booleanAdapter.toJson(writer, value.allowReceivePlaying)
        writer.name("allowSendPlaying")
        booleanAdapter.toJson(writer, value.allowSendPlaying)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("UserPlayingSettings").append(')') }
}
