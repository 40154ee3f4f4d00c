/*
 * Reads and writes ScoreRankData as a JSON object whose keys score, userId and rankNumber are all
 * required. fromJson walks the object once, matching each key by its index in options and storing
 * values in local slots. It also records which keys arrived as explicit nulls. After the object
 * closes, each absent or null field becomes an error message, and all of them are thrown together,
 * so the constructor runs only with every field set. toJson writes the three keys in a fixed order
 * through the same delegate adapters built in the constructor.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScoreRankDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScoreRankData>() {
    /**
     * The index order must match the when branches in fromJson: 0 is score, 1 is userId and 2 is
     * rankNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "userId", "rankNumber")
    /**
     * One adapter serves both score and rankNumber, since both are non-null longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "score")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): ScoreRankData? {
        // Problems are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var score: Long? = null
        var userId: String? = null
        var rankNumber: Long? = null
        // The WasNull flags separate a key sent as null from a key never sent, so each field gets
        // one error: either unexpectedNull or missingProperty, not both.
        var scoreWasNull = false
        var userIdWasNull = false
        var rankNumberWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("score", "score", reader).message.orEmpty()
                        scoreWasNull = true
                    } else {
                        score = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userId", "userId", reader).message.orEmpty()
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("rankNumber", "rankNumber", reader).message.orEmpty()
                        rankNumberWasNull = true
                    } else {
                        rankNumber = value
                    }
                }
                -1 -> {
                    // For an unknown key, both the name and its value are skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"score":5,"userId":null} gives an unexpected-null error for userId and a
        // missing-property error for rankNumber, joined by a newline in one JsonDataException.
        if (!scoreWasNull && score == null) {
            errors = errors + Util.missingProperty("score", "score", reader).message.orEmpty()
        }
        if (!userIdWasNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "userId", reader).message.orEmpty()
        }
        if (rankNumber == null && !rankNumberWasNull) {
            errors = errors + Util.missingProperty("rankNumber", "rankNumber", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These assertions cannot fail: any null field added an entry to errors, and that threw
        // above.
        return ScoreRankData(
            score = score!!,
            userId = userId!!,
            rankNumber = rankNumber!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: ScoreRankData?) {
        if (value == null) {
            // Null is refused here rather than written; callers that need null must wrap the
            // adapter with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        longAdapter.toJson(writer, value.score)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("rankNumber")
        longAdapter.toJson(writer, value.rankNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScoreRankData)"
}
