/*
 * Reads and writes PlayedGame as a JSON object holding one required gameId string. fromJson scans
 * every name, keeps gameId, skips unknown names with their values, and gathers problems in a set
 * before throwing one JsonDataException. toJson refuses a null record and writes the single field.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class PlayedGameJsonAdapter(moshi: Moshi) : JsonAdapter<PlayedGame>() {
    private val options = JsonReader.Options.of("gameId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "gameId")

    override fun fromJson(reader: JsonReader): PlayedGame {
        var gameId: String? = null
        // Set when gameId appears with a JSON null, so {"gameId": null} yields only
        // unexpectedNull, while {} yields only missingProperty.
        var gameId_null = false
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("gameId", "gameId", reader)
                        gameId_null = true
                    } else {
                        gameId = _value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader on the next name; extra keys are
                    // tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (gameId == null && !gameId_null) {
            errors += Util.missingProperty("gameId", "gameId", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // No error recorded means gameId was read non-null, so the !! holds.
        return PlayedGame(
                gameId = gameId!!
                )
    }

    override fun toJson(writer: JsonWriter, value_: PlayedGame?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PlayedGame").append(')') }
}
