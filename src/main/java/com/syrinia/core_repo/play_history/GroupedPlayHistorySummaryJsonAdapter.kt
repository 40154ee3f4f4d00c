/*
 * Converts GroupedPlayHistorySummary to and from a JSON object with "playTime" and "gameCount"
 * keys, handing each number to Moshi's Long and Int adapters. Reading makes one pass over the
 * object, matches each key by its index in options and skips unknown keys. It then reports every
 * null or missing field together in a single JsonDataException. Writing emits both keys in a fixed
 * order and rejects a null summary.
 */
package com.syrinia.core_repo.play_history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class GroupedPlayHistorySummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupedPlayHistorySummary>() {

    /**
     * selectName returns 0 for playTime and 1 for gameCount, matching the when branches in
     * fromJson, and returns -1 for any other key, so this order must not change.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("playTime", "gameCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "playTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "gameCount")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GroupedPlayHistorySummary {
        // All problems are collected and reported together at the end.
        var errors = emptySet<String?>()
        // The WasNull flags tell "present but null" apart from "absent", so a null field gets only
        // the unexpected-null message and not a missing-property message as well.
        var playTime: Long? = null
        var gameCount: Int? = null
        var playTimeWasNull = false
        var gameCountWasNull = false
        reader.beginObject()
        // A repeated key overwrites the earlier value, but a null recorded earlier stays in errors
        // and still fails the parse.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        val value = longAdapter.fromJson(reader)
                        if (value == null) {
                            errors = errors + Util.unexpectedNull("playTime", "playTime", reader).message
                            playTimeWasNull = true
                        } else {
                            playTime = value
                        }
                    }
                1 ->
                    {
                        val value = intAdapter.fromJson(reader)
                        if (value == null) {
                            errors = errors + Util.unexpectedNull("gameCount", "gameCount", reader).message
                            gameCountWasNull = true
                        } else {
                            gameCount = value
                        }
                    }
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipValue drops the whole value of the unknown key, including any nested
                        // object or array.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // Example: {"playTime": 5} adds one missing-property message for gameCount, while
        // {"playTime": null} adds an unexpected-null message for playTime plus a missing-property
        // message for gameCount.
        if (playTime == null && !playTimeWasNull) {
            errors = errors + Util.missingProperty("playTime", "playTime", reader).message
        }
        if (gameCount == null && !gameCountWasNull) {
            errors = errors + Util.missingProperty("gameCount", "gameCount", reader).message
        }
        // errors is a Set, so identical messages collapse, and the rest are joined one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both values are non-null whenever errors is empty, so these !! cannot throw.
        return GroupedPlayHistorySummary(
            playTime = playTime!!,
            gameCount = gameCount!!
        )
    }

    /**
     * A null summary throws instead of writing JSON null, and the message directs callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GroupedPlayHistorySummary?): Unit {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order the input JSON used.
        writer.beginObject()
        writer.name("playTime")
        longAdapter.toJson(writer, value_.playTime)
        writer.name("gameCount")
        intAdapter.toJson(writer, value_.gameCount)
        writer.endObject()
    }

    override fun toString(): String =
            buildString {
            append("GeneratedJsonAdapter(").append("GroupedPlayHistorySummary").append(')')
        }
}
