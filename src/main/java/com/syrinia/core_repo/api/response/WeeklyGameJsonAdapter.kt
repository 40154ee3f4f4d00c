/*
 * Converts a WeeklyGame JSON object to and from the data class with Moshi. fromJson reads the
 * three keys into nullable locals and records an error when a key is null or never appears. After
 * the object closes, it throws one JsonDataException listing every error, and it builds the object
 * only when there are none. toJson writes the three keys in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WeeklyGameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyGame>() {
    /**
     * selectName returns the index in this list, which the when branches in fromJson rely on.
     */
    private val options = JsonReader.Options.of("gameId", "launchCount", "playTime")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "gameId")
    /**
     * The primitive long type is requested, and this one adapter reads both launchCount and
     * playTime.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "launchCount")

    override fun fromJson(reader: JsonReader): WeeklyGame {
        // Errors are collected while reading and reported together at the end
        var errors = emptySet<String>().also { reader.beginObject() }
        var gameId: String? = null
        var launchCount: Long? = null
        var playTime: Long? = null
        // These flags separate a key that was present but null from one that was absent, so each
        // property reports at most one of the two errors.
        var gameIdWasNull = false
        var launchCountWasNull = false
        var playTimeWasNull = false
        // Keys are handled in any order, and a repeated key with a non-null value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val gameId0 = stringAdapter.fromJson(reader)
                    if (gameId0 == null) {
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                        gameIdWasNull = true
                    } else {
                        gameId = gameId0
                    }
                }

                1 -> {
                    val launchCount0 = longAdapter.fromJson(reader)
                    if (launchCount0 == null) {
                        errors = errors + Util.unexpectedNull("launchCount", "launchCount", reader).message.orEmpty()
                        launchCountWasNull = true
                    } else {
                        launchCount = launchCount0
                    }
                }

                2 -> {
                    val playTime0 = longAdapter.fromJson(reader)
                    if (playTime0 == null) {
                        errors = errors + Util.unexpectedNull("playTime", "playTime", reader).message.orEmpty()
                        playTimeWasNull = true
                    } else {
                        playTime = playTime0
                    }
                }
            }
        }
        reader.endObject()
        if (!gameIdWasNull && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }
        // For example, {"gameId":"a","playTime":5} reaches here with launchCount never set, adds
        // one missing-property error, and the throw below fires with that single message.
        if (!launchCountWasNull && launchCount == null) {
            errors = errors + Util.missingProperty("launchCount", "launchCount", reader).message.orEmpty()
        }
        if (playTime == null && !playTimeWasNull) {
            errors = errors + Util.missingProperty("playTime", "playTime", reader).message.orEmpty()
        }
        // Any recorded error stops the build, which keeps the !! assertions below from failing.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return WeeklyGame(
            gameId = gameId!!,
            launchCount = launchCount!!,
            playTime = playTime!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: WeeklyGame?) {
        if (value == null) {
            // Null is refused rather than written; wrapping with nullSafe() writes JSON null
            // instead.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("launchCount")
        longAdapter.toJson(writer, value.launchCount)
        writer.name("playTime")
        longAdapter.toJson(writer, value.playTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WeeklyGame")
        append(')')
    }
}
