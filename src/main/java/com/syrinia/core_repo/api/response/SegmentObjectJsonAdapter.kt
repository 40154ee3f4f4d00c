/*
 * Converts SegmentObject to and from a JSON object in which only start and end are required, while
 * the other six keys may be absent or null. fromJson reads the keys in any order into local slots
 * and skips unknown keys. It then reports a missing or null start or end together in one
 * JsonDataException before calling the constructor. An absent optional stays null, matching the
 * data class defaults, so absence and explicit null give the same object. toJson passes every
 * field, nulls included, to the writer in declaration order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SegmentObject>() {
    /**
     * Positions map to fromJson branches 0 to 7; reordering this list without the branches would
     * put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "start",
        "end",
        "text",
        "priority",
        "forwardTime",
        "backwardTime",
        "prevData",
        "curData",
    )

    /**
     * This non-null float adapter is used only for start and end.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "start")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * The boxed float type lets null stand for absence; priority, forwardTime and backwardTime
     * share this adapter.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "priority")
    /**
     * One instance serves both prevData and curData.
     */
    private val nullableValidationDetailAdapter:
        JsonAdapter<ValidationDetail?> =
        moshi.adapter(ValidationDetail::class.java, emptySet(), "prevData")

    override fun fromJson(reader: JsonReader): SegmentObject? {
        // Problems are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var start: Float? = null
        var end: Float? = null
        var text: String? = null
        var priority: Float? = null
        var forwardTime: Float? = null
        var backwardTime: Float? = null
        var prevData: ValidationDetail? = null
        var curData: ValidationDetail? = null
        // Only the two required fields need null flags, since an optional field accepts null as a
        // valid value.
        var startWasNull = false
        var endWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("start", "start", reader).message.orEmpty()
                        startWasNull = true
                    } else {
                        start = value
                    }
                }

                1 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("end", "end", reader).message.orEmpty()
                        endWasNull = true
                    } else {
                        end = value
                    }
                }

                2 -> {
                    // Optional values are stored even when null, and a repeated key overwrites the
                    // earlier value.
                    text = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    priority = nullableFloatAdapter.fromJson(reader)
                }

                4 -> {
                    forwardTime = nullableFloatAdapter.fromJson(reader)
                }

                5 -> {
                    backwardTime = nullableFloatAdapter.fromJson(reader)
                }

                6 -> {
                    prevData = nullableValidationDetailAdapter.fromJson(reader)
                }

                7 -> {
                    curData = nullableValidationDetailAdapter.fromJson(reader)
                }

                -1 -> {
                    // The reader skips the unknown key's name and value together so the loop stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"start":1.5} fails with a missing-property error for end, while
        // {"start":1.5,"end":2.0,"text":null} builds a segment whose optionals are all null.
        if (!startWasNull && start == null) {
            errors = errors + Util.missingProperty("start", "start", reader).message.orEmpty()
        }
        if (!endWasNull && end == null) {
            errors = errors + Util.missingProperty("end", "end", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Constructor defaults are never relied on: every optional is passed explicitly, as null
        // when its key was absent.
        return SegmentObject(
            start = start!!,
            end = end!!,
            text = text,
            priority = priority,
            forwardTime = forwardTime,
            backwardTime = backwardTime,
            prevData = prevData,
            curData = curData,
        )
    }

    override fun toJson(writer: JsonWriter, value: SegmentObject?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("start")
        floatAdapter.toJson(writer, value.start)
        writer.name("end")
        floatAdapter.toJson(writer, value.end)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("priority")
        nullableFloatAdapter.toJson(writer, value.priority)
        writer.name("forwardTime")
        nullableFloatAdapter.toJson(writer, value.forwardTime)
        writer.name("backwardTime")
        nullableFloatAdapter.toJson(writer, value.backwardTime)
        writer.name("prevData")
        nullableValidationDetailAdapter.toJson(writer, value.prevData)
        writer.name("curData")
        nullableValidationDetailAdapter.toJson(writer, value.curData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SegmentObject)"
}
