/*
 * Converts UserPlayingSettingsRequest to and from JSON with Moshi. fromJson reads the two boolean
 * fields through one shared nullable-Boolean adapter and records in a bitmask which keys appeared.
 * It then picks the constructor call that keeps defaults for missing keys, while toJson writes
 * both fields in a fixed order.
 */
package com.syrinia.core_repo.user.playing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPlayingSettingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlayingSettingsRequest>() {

    /**
     * Index order matters: selectName returns 0 for allowReceivePlaying and 1 for
     * allowSendPlaying, which must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("allowReceivePlaying", "allowSendPlaying")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowReceivePlaying")

    override fun fromJson(reader: JsonReader): UserPlayingSettingsRequest {
        var allowReceivePlaying: Boolean? = null
        var allowSendPlaying: Boolean? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1

        reader.beginObject()
        val errors = mutableListOf<String>()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null still clears its bit, so null is passed
                    // explicitly instead of the default.
                    allowReceivePlaying = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    allowSendPlaying = nullableBooleanAdapter.fromJson(reader)
                    // Worked masks: both keys give -1 and ~1 and ~2 = -4, only this key gives -3,
                    // only allowReceivePlaying gives -2, and neither leaves -1, which builds with
                    // all defaults.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size == 0) {
            // Absent fields fall back to the constructor's defaults
            return when (mask) {
                -4 -> UserPlayingSettingsRequest(
                    allowReceivePlaying,
                    allowSendPlaying
                )
                -2 -> UserPlayingSettingsRequest(allowReceivePlaying = allowReceivePlaying)
                -3 -> UserPlayingSettingsRequest(allowSendPlaying = allowSendPlaying)
                else -> UserPlayingSettingsRequest()
            }
        } else {
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: UserPlayingSettingsRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when null; whether nulls reach the output depends on
        // the writer's serializeNulls setting.
        writer.name("allowReceivePlaying")
        nullableBooleanAdapter.toJson(writer, value.allowReceivePlaying)
        writer.name("allowSendPlaying")
        nullableBooleanAdapter.toJson(writer, value.allowSendPlaying)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPlayingSettingsRequest)"
}
