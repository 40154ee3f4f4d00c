/*
 * Converts PlayHistory to and from a JSON object with Moshi. fromJson walks the object's names
 * once, matching each against a fixed option list, reading values with a shared String or Long
 * adapter and skipping unknown names. Per-field flags keep a null value apart from an absent key,
 * and all problems gather in one set, so a bad payload fails with a single JsonDataException
 * listing each of them. toJson writes all eight fields in a fixed order and refuses a null record.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class PlayHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<PlayHistory>() {
    /**
     * selectName returns positions in this list, so deviceId must stay at 0 through launchCount at
     * 7; reordering it without the when branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("deviceId",
        "gameId",
        "periodStart",
        "periodEnd",
        "playTime",
        "userId",
        "lastLaunchTime",
        "launchCount")
    /**
     * One String adapter serves deviceId, gameId and userId; the name argument only goes to
     * Moshi's lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "deviceId")
    /**
     * The !! cannot fail because Long always has a primitive class; this one adapter reads all
     * five numeric fields.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "periodStart")

    override fun fromJson(reader: JsonReader): PlayHistory {
        var deviceId: String? = null
        // Each _null flag marks a key present with a JSON null, so the missing-property check
        // below skips it and the field is reported once, not twice.
        var deviceId_null = false
        var gameId: String? = null
        var gameId_null = false
        var periodStart: Long? = null
        var periodStart_null = false
        var periodEnd: Long? = null
        var periodEnd_null = false
        var playTime: Long? = null
        var playTime_null = false
        var userId: String? = null
        var userId_null = false
        var lastLaunchTime: Long? = null
        var lastLaunchTime_null = false
        var launchCount: Long? = null
        var launchCount_null = false
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    // A null here, such as {"deviceId": null}, records unexpectedNull and sets the
                    // flag instead of throwing at once, so later fields are still checked.
                    if (_value === null) {
                        errors += Util.unexpectedNull("deviceId", "deviceId", reader)
                        deviceId_null = true
                    } else {
                        // If the key repeats, the last non-null value wins, but an earlier null
                        // still leaves its error in the set.
                        deviceId = _value
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("gameId", "gameId", reader)
                        gameId_null = true
                    } else {
                        gameId = _value
                    }
                }
                2 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("periodStart", "periodStart", reader)
                        periodStart_null = true
                    } else {
                        periodStart = _value
                    }
                }
                3 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("periodEnd", "periodEnd", reader)
                        periodEnd_null = true
                    } else {
                        periodEnd = _value
                    }
                }
                4 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("playTime", "playTime", reader)
                        playTime_null = true
                    } else {
                        playTime = _value
                    }
                }
                5 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("userId", "userId", reader)
                        userId_null = true
                    } else {
                        userId = _value
                    }
                }
                6 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("lastLaunchTime", "lastLaunchTime", reader)
                        lastLaunchTime_null = true
                    } else {
                        lastLaunchTime = _value
                    }
                }
                7 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value === null) {
                        errors += Util.unexpectedNull("launchCount", "launchCount", reader)
                        launchCount_null = true
                    } else {
                        launchCount = _value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader on the next name; extra keys
                    // are ignored, not rejected.
                    reader.skipValue()
                }
            }
        }
        // The checks below wait until the whole object is read, since a key may appear anywhere in
        // it.
        reader.endObject()
        // A field still null without its flag never appeared; a body lacking launchCount, for
        // example, adds one missingProperty error for it.
        if (!deviceId_null && deviceId == null) {
            errors += Util.missingProperty("deviceId", "deviceId", reader)
        }
        if (!gameId_null && gameId == null) {
            errors += Util.missingProperty("gameId", "gameId", reader)
        }
        if (!periodStart_null && periodStart == null) {
            errors += Util.missingProperty("periodStart", "periodStart", reader)
        }
        if (!periodEnd_null && periodEnd == null) {
            errors += Util.missingProperty("periodEnd", "periodEnd", reader)
        }
        if (!playTime_null && playTime == null) {
            errors += Util.missingProperty("playTime", "playTime", reader)
        }
        if (!userId_null && userId == null) {
            errors += Util.missingProperty("userId", "userId", reader)
        }
        if (!lastLaunchTime_null && lastLaunchTime == null) {
            errors += Util.missingProperty("lastLaunchTime", "lastLaunchTime", reader)
        }
        if (!launchCount_null && launchCount == null) {
            errors += Util.missingProperty("launchCount", "launchCount", reader)
        }
        // All errors go into one message, one per line: a null gameId plus a missing userId gives
        // two lines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means no error, so each of the eight values was read non-null and none of
        // the !! can throw.
        return PlayHistory(
                deviceId = deviceId!!,
                gameId = gameId!!,
                periodStart = periodStart!!,
                periodEnd = periodEnd!!,
                playTime = playTime!!,
                userId = userId!!,
                lastLaunchTime = lastLaunchTime!!,
                launchCount = launchCount!!
                )
    }

    override fun toJson(writer: JsonWriter, value_: PlayHistory?) {
        // Callers that must write null use the adapter's nullSafe() wrapper, as the message says.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("periodStart")
        longAdapter.toJson(writer, value_.periodStart)
        writer.name("periodEnd")
        longAdapter.toJson(writer, value_.periodEnd)
        writer.name("playTime")
        longAdapter.toJson(writer, value_.playTime)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("lastLaunchTime")
        longAdapter.toJson(writer, value_.lastLaunchTime)
        writer.name("launchCount")
        longAdapter.toJson(writer, value_.launchCount)
        writer.endObject()
    }

    /**
     * 39 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PlayHistory").append(')') }
}
