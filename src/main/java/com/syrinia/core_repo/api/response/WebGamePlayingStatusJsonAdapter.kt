/*
 * Converts a game's playing-status JSON object to and from WebGamePlayingStatus with Moshi.
 * fromJson keeps each value in a local and records in a bit mask which of the five optional keys
 * appeared. It collects null or missing boardType errors into one set, which it throws after the
 * object closes. The constructor is called directly only when all five optional keys appeared;
 * otherwise the mask goes to the default-arguments constructor found by reflection.
 */
package com.syrinia.core_repo.api.response


import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.core_repo.api.serialize.BoardTypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.ZonedDateTime

internal class WebGamePlayingStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebGamePlayingStatus>() {
    /**
     * selectName returns the index in this list, so its order must match the when branches in
     * fromJson; "score" at index 0 fills the highestScore property.
     */
    private val options = JsonReader.Options.of(
        "score",
        "level",
        "clearedAt",
        "totalLevel",
        "boardType",
        "latestScore",
    )

    /**
     * Shared by the score and latestScore keys; like the other lookups here it runs once when this
     * adapter is built, so a missing adapter fails at construction, not while parsing.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "highestScore")
    /**
     * Shared by the level and totalLevel keys.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "level")
    private val nullableZonedDateTimeAtZonedDateTimeStringAdapter = moshi.adapter<ZonedDateTime?>(
        ZonedDateTime::class.java,
        setOf<Annotation>(ZonedDateTimeString()),
        "clearedAt",
    )
    private val boardTypeAtBoardTypeQualifierAdapter = moshi.adapter<BoardType?>(
        BoardType::class.java,
        setOf<Annotation>(BoardTypeQualifier()),
        "boardType",
    )

    override fun fromJson(reader: JsonReader): WebGamePlayingStatus {
        // Errors are collected while reading and reported together at the end
        var errors = emptySet<String>().also { reader.beginObject() }
        // Starts with every bit set; each optional key that appears clears its bit (score 0, level
        // 1, clearedAt 2, totalLevel 3, latestScore 5), and a JSON null still counts as present.
        // No branch clears bit 4.
        var mask0 = -1
        var highestScore: Long? = null
        var level: Int? = null
        var clearedAt: ZonedDateTime? = null
        var totalLevel: Int? = null
        var boardType: BoardType? = null
        var latestScore: Long? = null
        var boardTypeWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    highestScore = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    clearedAt = nullableZonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    totalLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    val boardType0 = boardTypeAtBoardTypeQualifierAdapter.fromJson(reader)
                    if (boardType0 == null) {
                        // A boardType that is present but null is reported and flagged here, so
                        // the missing-property check after the loop adds no second error for it.
                        errors = errors + Util.unexpectedNull("boardType", "boardType", reader).message.orEmpty()
                        boardTypeWasNull = true
                    } else {
                        boardType = boardType0
                    }
                }

                5 -> {
                    latestScore = nullableLongAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Reached only when the boardType key never appeared.
        if (boardType == null && !boardTypeWasNull) {
            errors = errors + Util.missingProperty("boardType", "boardType", reader).message.orEmpty()
        }
        // Messages are kept in a set, so identical messages collapse into one line of the
        // exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // All five optional bits cleared leaves 0xffffffd0; an object with every key but
        // latestScore leaves bit 5 set, giving 0xfffffff0 and the reflective path. boardType!!
        // cannot fail here because a null boardType already threw above.
        return if (mask0 == 0xffffffd0.toInt()) {
            WebGamePlayingStatus(
                highestScore = highestScore,
                level = level,
                clearedAt = clearedAt,
                totalLevel = totalLevel,
                boardType = boardType!!,
                latestScore = latestScore,
            )
        } else {
            // Absent properties take their defaults through the synthetic default-arguments constructor
            val localConstructor: Constructor<WebGamePlayingStatus> = WebGamePlayingStatus::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                ZonedDateTime::class.java,
                Int::class.javaObjectType,
                BoardType::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // Set mask bits tell the constructor which parameters take their declared defaults;
            // the final null fills its marker parameter.
            localConstructor.newInstance(
                highestScore,
                level,
                clearedAt,
                totalLevel,
                boardType,
                latestScore,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebGamePlayingStatus?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair reaches the output
        // follows the writer's serializeNulls setting.
        writer.name("score")
        nullableLongAdapter.toJson(writer, value.highestScore)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("clearedAt")
        nullableZonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.clearedAt)
        writer.name("totalLevel")
        nullableIntAdapter.toJson(writer, value.totalLevel)
        writer.name("boardType")
        boardTypeAtBoardTypeQualifierAdapter.toJson(writer, value.boardType)
        writer.name("latestScore")
        nullableLongAdapter.toJson(writer, value.latestScore)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("WebGamePlayingStatus")
        append(')')
    }
}
