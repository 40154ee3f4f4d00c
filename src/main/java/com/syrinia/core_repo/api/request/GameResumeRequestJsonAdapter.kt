/*
 * Reads and writes GameResumeRequest JSON objects through Moshi, with all five properties
 * optional. fromJson opens the object, matches each name against options by index, hands the value
 * to that slot's adapter and skips unknown names. toJson writes the same five names in the same
 * order. The labels and the mode list are read through adapters requested with their qualifier
 * annotations, so Moshi must be able to resolve those qualified adapters when this class is built.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.serializer.GameResumeLabelListQualifier
import com.syrinia.core_repo.serializer.GameResumeLabelQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.KotlinNullPointerException

public class GameResumeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameResumeRequest>() {

    /**
     * Each name's position here is the number that the when branches in fromJson switch on, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customId", "imageUrl", "frequency", "level", "mode")

    /**
     * This one nullable string adapter is shared by customId and imageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "customId"
    )

    private val nullableGameResumeLabelAtGameResumeLabelQualifierAdapter: JsonAdapter<GameResumeLabel?> = moshi.adapter(
        GameResumeLabel::class.java, setOf(GameResumeLabelQualifier()), "frequency"
    )

    /**
     * Requested with the same type and qualifier as the frequency adapter, and differing only in
     * the property name passed in.
     */
    private val nullableLevelGameResumeLabelAtGameResumeLabelQualifierAdapter: JsonAdapter<GameResumeLabel?> = moshi.adapter(
        GameResumeLabel::class.java, setOf(GameResumeLabelQualifier()), "level"
    )

    private val nullableListOfNullableEAtGameResumeLabelListQualifierAdapter: JsonAdapter<List<GameResumeLabel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GameResumeLabel::class.java), setOf(GameResumeLabelListQualifier()), "mode"
        )

    override fun fromJson(reader: JsonReader): GameResumeRequest {
        // beginObject runs as a side effect of this initializer, so the object is opened before
        // hasNext is first called.
        val missingProperty: Set<*> = emptySet<String>().also { reader.beginObject() }

        var customId: String? = null

        var imageUrl: String? = null

        var frequency: GameResumeLabel? = null

        var level: GameResumeLabel? = null

        var mode: List<GameResumeLabel>? = null

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. An explicit JSON null leaves the field
            // null, just as if the name were absent.
            when (reader.selectName(options)) {
                0 -> {
                    customId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    frequency = nullableGameResumeLabelAtGameResumeLabelQualifierAdapter.fromJson(reader)
                }

                3 -> {
                    level = nullableLevelGameResumeLabelAtGameResumeLabelQualifierAdapter.fromJson(reader)
                }

                4 -> {
                    mode = nullableListOfNullableEAtGameResumeLabelListQualifierAdapter.fromJson(reader)
                }

                -1 -> {
                    // When selectName returns -1 the unmatched name is still pending, so skipName
                    // consumes it and skipValue discards its value, including any nested object or
                    // array.
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }

        // Properties absent from the JSON keep the constructor's null defaults.
        return GameResumeRequest(
            customId = customId,

            imageUrl = imageUrl,

            frequency = frequency,

            level = level,

            mode = mode,
        )
    }

    /**
     * All five names are written every time, and null values go to the nullable adapters instead
     * of being dropped here. Whether a null pair appears in the output is left to those adapters
     * and the writer.
     */
    override fun toJson(writer: JsonWriter, value: GameResumeRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("customId")

        nullableStringAdapter.toJson(writer, value.customId)

        writer.name("imageUrl")

        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("frequency")

        nullableGameResumeLabelAtGameResumeLabelQualifierAdapter.toJson(writer, value.frequency)

        writer.name("level")

        nullableLevelGameResumeLabelAtGameResumeLabelQualifierAdapter.toJson(writer, value.level)

        writer.name("mode")

        nullableListOfNullableEAtGameResumeLabelListQualifierAdapter.toJson(writer, value.mode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameResumeRequest)"
}
