/*
 * Converts RankData to and from a four-field JSON object through Moshi. Reading takes the fields
 * in any order and skips unknown names. It then checks that every required field arrived non-null,
 * and it reports all the problems it finds in one JsonDataException. Writing emits the four fields
 * in a fixed order. Both string fields share one delegate adapter, and both long fields share
 * another.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class RankDataJsonAdapter(moshi: Moshi) : JsonAdapter<RankData>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 3
     * depend on this order and must be changed together with it.
     */
    private val options = JsonReader.Options.of("gameId", "score", "userId", "rankNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")
    private val longAdapter: JsonAdapter<Long>   = moshi.adapter(Long::class.java, emptySet(), "score")

    override fun fromJson(reader: JsonReader): RankData? {
        // Collects every null/missing field error so they are reported together
        var errors: Set<String> = emptySet()

        var gameId: String?     = null
        var score: Long?        = null
        var userId: String?     = null
        var rankNumber: Long?   = null

        // Set when the field was present but explicitly null, so it is not reported as missing too
        var gameIdNull   = false
        var scoreNull    = false
        var userIdNull   = false
        var rankNull     = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name outside options without consuming it, which is why
            // that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        // Because errors is a Set, identical messages collapse. A key repeated in
                        // the input keeps its last non-null value, but an earlier null for it
                        // still leaves its error in place.
                        errors = errors + Util.unexpectedNull("gameId", "gameId", reader).message.orEmpty()
                        gameIdNull = true
                    } else {
                        gameId = read
                    }
                }
                1 -> {
                    val read = longAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("score", "score", reader).message.orEmpty()
                        scoreNull = true
                    } else {
                        score = read
                    }
                }
                2 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("userId", "userId", reader).message.orEmpty()
                        userIdNull = true
                    } else {
                        userId = read
                    }
                }
                3 -> {
                    val read = longAdapter.fromJson(reader)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("rankNumber", "rankNumber", reader).message.orEmpty()
                        rankNull = true
                    } else {
                        rankNumber = read
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field that is absent and was never seen as null adds a missing-property message. For
        // example, {"score":1,"userId":null} yields three lines: null userId, missing gameId and
        // missing rankNumber.
        if (!gameIdNull && gameId == null) {
            errors = errors + Util.missingProperty("gameId", "gameId", reader).message.orEmpty()
        }
        if (!scoreNull && score == null) {
            errors = errors + Util.missingProperty("score", "score", reader).message.orEmpty()
        }
        if (!userIdNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "userId", reader).message.orEmpty()
        }
        if (!rankNull && rankNumber == null) {
            errors = errors + Util.missingProperty("rankNumber", "rankNumber", reader).message.orEmpty()
        }
        // All messages are joined by newlines into a single exception, so no partial RankData is
        // ever returned.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! assertions hold here because an empty errors set means each of the four locals
        // was assigned a non-null value.
        return RankData(
            gameId     = gameId!!,
            score      = score!!,
            userId     = userId!!,
            rankNumber = rankNumber!!
        )
    }

    override fun toJson(writer: JsonWriter, value: RankData?) {
        // This adapter writes no JSON null itself; callers needing that must use the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is fixed regardless of the order the fields had when read.
        writer.name("gameId");     stringAdapter.toJson(writer, value.gameId)
        writer.name("score");      longAdapter.toJson(writer, value.score)
        writer.name("userId");     stringAdapter.toJson(writer, value.userId)
        writer.name("rankNumber"); longAdapter.toJson(writer, value.rankNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RankData)"
}
