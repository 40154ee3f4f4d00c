/*
 * Converts a JSON object to a GameResume and back, mapping the wire keys in options onto
 * constructor properties, including customId to gameUserId and playTime to playTimeChart. fromJson
 * walks the object once and sends each key, by its index in options, to a per-type adapter taken
 * from the shared Moshi instance. Along the way it collects null and missing-value errors and
 * clears one mask bit for every optional key it sees. After the object ends it either throws all
 * errors together or builds the result through the plain constructor or a defaults-aware one,
 * chosen by that mask. toJson writes the same keys in the same order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.serializer.GameResumeLabelListQualifier
import com.syrinia.core_repo.serializer.GameResumeLabelQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.KotlinNullPointerException

import org.threeten.bp.ZonedDateTime

class GameResumeJsonAdapter(moshi: Moshi) : JsonAdapter<GameResume>() {

    /**
     * selectName returns a key's position in this list, and both the when branches and the mask
     * bits (bit n for index n) depend on it, so a key can't be inserted or moved without
     * renumbering both.
     */
    private val options = JsonReader.Options.of(
        "gameId",
        "customId",
        "totalPlayTimeInHour",
        "totalPlayCount",
        "lastPlayedAt",
        "imageUrl",
        "frequency",
        "level",
        "mode",
        "playTime",
        "hasReels",
        "reelsGroupId",
        "platform",
    )

    /**
     * Each adapter is looked up once per adapter instance; the third argument is only a name Moshi
     * uses in error messages, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameUserId")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "totalPlayTimeInHour")
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalPlayCount")

    /**
     * The ZonedDateTimeString qualifier makes Moshi pick the adapter registered for that
     * annotation instead of one for plain ZonedDateTime.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val lastPlayedAtAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, setOf(ZonedDateTimeString()), "lastPlayedAt")

    @OptIn(ExperimentalStdlibApi::class)
    private val frequencyAdapter: JsonAdapter<GameResumeLabel> =
        moshi.adapter(GameResumeLabel::class.java, setOf(GameResumeLabelQualifier()), "frequency")

    @OptIn(ExperimentalStdlibApi::class)
    private val levelAdapter: JsonAdapter<GameResumeLabel> = moshi.adapter(GameResumeLabel::class.java, setOf(GameResumeLabelQualifier()), "level")

    /**
     * The list qualifier selects an adapter for the whole list of labels, not one applied per
     * element.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val modeAdapter = moshi.adapter<List<GameResumeLabel>?>(
        Types.newParameterizedType(List::class.java, GameResumeLabel::class.java),
        setOf(GameResumeLabelListQualifier()),
        "mode"
    )

    /**
     * Float::class.javaObjectType is needed because list elements are boxed Float objects.
     */
    private val playTimeChartAdapter = moshi.adapter<List<Float>>(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(),
        "playTimeChart"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasReels")


    override fun fromJson(reader: JsonReader): GameResume {
        // Collects error messages so that all of them are reported together.
        var errors = emptySet<String>().also { reader.beginObject() }
        // gameId is the only property with no mask bit; it stays null until a non-null value is
        // read, and its absence is checked after the loop.
        var gameId: String? = null
        var gameIdNullReported = false
        var gameUserId: String? = null
        var totalPlayTimeInHour: Float = 0.0f
        var totalPlayCount: Long? = null
        var lastPlayedAt: ZonedDateTime? = null
        var imageUrl: String? = null
        var frequency: GameResumeLabel? = null
        var level: GameResumeLabel? = null
        var mode: List<GameResumeLabel>? = null
        var playTimeChart: List<Float>? = null
        var hasReels: Boolean = false
        var reelsGroupId: String? = null
        var platform: String? = null

        // Starting from all ones, each optional key read clears bit n (value 2^n), so a bit still
        // set means the key was absent and its constructor default is wanted; bit 0, for gameId,
        // is never cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the reader would stay positioned on it and
                    // read it as the next name.
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The flag stops the missing-property check after the loop from reporting
                        // the same key a second time.
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                        gameIdNullReported = true
                    } else {
                        gameId = value
                    }
                }

                1 -> {
                    gameUserId = nullableStringAdapter.fromJson(reader)
                    // A null here is kept as is, and the bit is cleared either way, so an explicit
                    // null overrides the property's default.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        // On null, totalPlayTimeInHour keeps 0.0f only so the loop can finish; the
                        // recorded error makes fromJson throw before the value is used.
                        errors = errors + Util.unexpectedNull("totalPlayTimeInHour", "totalPlayTimeInHour", reader).message.orEmpty()
                    } else {
                        totalPlayTimeInHour = value
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    totalPlayCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    lastPlayedAt = lastPlayedAtAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    frequency = frequencyAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    level = levelAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    mode = modeAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    val value = playTimeChartAdapter.fromJson(reader)
                    if (value == null) {
                        // The JSON key is playTime while the property is playTimeChart; the
                        // message names both.
                        errors = errors + Util.unexpectedNull("playTimeChart", "playTime", reader).message.orEmpty()
                    } else {
                        playTimeChart = value
                    }
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("hasReels", "hasReels", reader).message.orEmpty()
                    } else {
                        hasReels = value
                    }
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    reelsGroupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
            }
        }
        reader.endObject()
        // Covers a gameId key that never appeared; one present with null was already reported in
        // the 0 branch.
        if (!gameIdNullReported && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }
        if (errors.size != 0) {
            // All problems are reported in one exception, one message per line; because errors is
            // a set, identical messages appear once.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // All optional properties were present, so no defaults are needed.
        if (mask0 == -8191) {
            return GameResume(
                gameId = gameId!!,
                gameUserId = gameUserId,
                totalPlayTimeInHour = totalPlayTimeInHour,
                totalPlayCount = totalPlayCount,
                lastPlayedAt = lastPlayedAt,
                imageUrl = imageUrl,
                frequency = frequency,
                level = level,
                mode = mode,
                playTimeChart = playTimeChart!!,
                hasReels = hasReels,
                reelsGroupId = reelsGroupId,
                platform = platform,
            )
        } else {
            // Synthetic constructor: 13 properties, the defaults mask and the constructor marker.
            val defaultConstructor = GameResume::class.java.getDeclaredConstructors().first {
                // The constructor is picked by parameter count alone; first throws
                // NoSuchElementException if none has 15 parameters.
                it.parameterTypes.size == 15
            }
            // For JSON holding only gameId and totalPlayTimeInHour, mask0 ends as -1 and not 4,
            // which is -5, so every bit but bit 2 stays set and the constructor supplies defaults
            // for the other optional parameters.
            return defaultConstructor.newInstance(
                gameId, gameUserId, totalPlayTimeInHour, totalPlayCount, lastPlayedAt,
                imageUrl, frequency, level, mode, playTimeChart, hasReels,
                reelsGroupId, platform, mask0, null
            ) as GameResume
        }
    }

    override fun toJson(writer: JsonWriter, value: GameResume?) {
        if (value == null) {
            // A null GameResume is rejected instead of being written as JSON null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order under the same wire names fromJson reads, so the
        // output maps back through the same key table.
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.name("customId")
        // The property gameUserId goes out under the key customId.
        nullableStringAdapter.toJson(writer, value.gameUserId)
        writer.name("totalPlayTimeInHour")
        floatAdapter.toJson(writer, value.totalPlayTimeInHour)
        writer.name("totalPlayCount")
        nullableLongAdapter.toJson(writer, value.totalPlayCount)
        writer.name("lastPlayedAt")
        lastPlayedAtAdapter.toJson(writer, value.lastPlayedAt)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("frequency")
        frequencyAdapter.toJson(writer, value.frequency)
        writer.name("level")
        levelAdapter.toJson(writer, value.level)
        writer.name("mode")
        modeAdapter.toJson(writer, value.mode)
        writer.name("playTime")
        playTimeChartAdapter.toJson(writer, value.playTimeChart)
        writer.name("hasReels")
        booleanAdapter.toJson(writer, value.hasReels)
        writer.name("reelsGroupId")
        nullableStringAdapter.toJson(writer, value.reelsGroupId)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    /**
     * This label identifies the adapter when it is printed, for example in Moshi error messages or
     * logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GameResume)"
    }

}
