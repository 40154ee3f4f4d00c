/*
 * Converts TopRankHistoryData to and from JSON with one adapter per property type. fromJson reads
 * keys in any order, matches them by index against options and fills local variables. It builds
 * the object only after endObject, and only once no error was gathered. A missing hasPlayHistory
 * is an error, while a missing topRank or gameIdList takes its default. toJson writes all three
 * keys.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class TopRankHistoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopRankHistoryData>() {
    /**
     * Positions here fix the selectName indices: 0 is hasPlayHistory, 1 is topRank, 2 is
     * gameIdList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasPlayHistory",
        "topRank", "gameIdList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasPlayHistory")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "topRank")

    /**
     * Looked up with a parameterized List-of-String type, since List::class alone carries no
     * element type at runtime.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "gameIdList")

    override fun fromJson(reader: JsonReader): TopRankHistoryData {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var hasPlayHistory: Boolean? = null
        var hasPlayHistoryWasNull = false
        // Absent optional fields fall back to the constructor defaults
        var topRank = 0L
        // Kept nullable so absence is detectable; null becomes emptyList() at construction.
        var gameIdList: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors +
                            Util.unexpectedNull("hasPlayHistory", "hasPlayHistory", reader).message.orEmpty()
                        hasPlayHistoryWasNull = true
                    } else {
                        hasPlayHistory = value
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    // An explicit null for topRank is an error, not a fallback to 0; only an
                    // absent key gets the default.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("topRank", "topRank", reader).message.orEmpty()
                    } else {
                        topRank = value
                    }
                }
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    // The same holds for gameIdList: {"gameIdList": null} throws rather than
                    // yielding an empty list.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("gameIdList", "gameIdList", reader).message.orEmpty()
                    } else {
                        gameIdList = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null was already reported, so only report absence
        if (hasPlayHistory == null && !hasPlayHistoryWasNull) {
            errors = errors + Util.missingProperty("hasPlayHistory", "hasPlayHistory", reader).message.orEmpty()
        }
        // Several problems, for example a null topRank together with a missing hasPlayHistory, are
        // reported in one exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: {"hasPlayHistory":true} builds hasPlayHistory=true, topRank=0, gameIdList=[];
        // {"topRank":5} throws because hasPlayHistory is missing.
        return TopRankHistoryData(
            hasPlayHistory = hasPlayHistory as Boolean,
            topRank = topRank,
            gameIdList = gameIdList ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: TopRankHistoryData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No key is omitted, so a default topRank is written as 0 and an empty list as [].
        writer.beginObject()
        writer.name("hasPlayHistory")
        booleanAdapter.toJson(writer, value.hasPlayHistory)
        writer.name("topRank")
        longAdapter.toJson(writer, value.topRank)
        writer.name("gameIdList")
        listOfNullableEAdapter.toJson(writer, value.gameIdList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopRankHistoryData)"
}
