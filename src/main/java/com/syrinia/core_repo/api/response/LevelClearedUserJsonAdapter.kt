/*
 * Reads and writes LevelClearedUser as a JSON object whose userId and clearedAt keys are both
 * required. fromJson keeps each recognized value in a local and skips unknown keys. It records a
 * null value and a missing key as separate kinds of error, then throws them together after the
 * object closes. toJson writes both fields in a fixed order through the same delegates.
 */
package com.syrinia.core_repo.api.response

import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class LevelClearedUserJsonAdapter(moshi: Moshi) : JsonAdapter<LevelClearedUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "clearedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Looked up with the ZonedDateTimeString qualifier, so the timestamp text format comes from
     * whichever adapter Moshi has registered for that qualifier.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            setOf(ZonedDateTimeString()), "clearedAt")

    override fun fromJson(reader: JsonReader): LevelClearedUser {
        var userId: String? = null
        var clearedAt: ZonedDateTime? = null
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<Throwable> = emptySet()
        var userIdNull = false
        var clearedAtNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is userId and 1 is clearedAt, following the order given to options. -1 marks
            // an unlisted key whose name has not yet been consumed.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        errors = errors + Util.unexpectedNull("userId", "userId", reader)
                        userIdNull = true
                    }
                }
                1 -> {
                    clearedAt = zonedDateTimeAdapter.fromJson(reader)
                    if (clearedAt == null) {
                        errors = errors + Util.unexpectedNull("clearedAt", "clearedAt", reader)
                        clearedAtNull = true
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!userIdNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "userId", reader)
        }
        // Example: {"userId":"a","clearedAt":null} has already set clearedAtNull, so this check
        // adds nothing and the exception carries only the unexpected-null error.
        if (clearedAt == null && !clearedAtNull) {
            errors = errors + Util.missingProperty("clearedAt", "clearedAt", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every path that leaves userId or clearedAt null adds an error above, so these assertions
        // never throw.
        return LevelClearedUser(
                userId = userId!!,
                clearedAt = clearedAt!!
        )
    }

    override fun toJson(writer: JsonWriter, value: LevelClearedUser?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("clearedAt")
        zonedDateTimeAdapter.toJson(writer, value.clearedAt)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(LevelClearedUser)"
}
