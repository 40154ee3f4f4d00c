/*
 * Converts the JSON form of an announcement to and from AnnouncementData using Moshi, mapping ten
 * JSON keys such as text, confirmBtnMsg and isObvious onto differently named properties. Each
 * property type is read and written by a delegate adapter taken from the Moshi instance at
 * construction. Two of those adapters are looked up with a qualifier annotation, so Moshi picks
 * the adapter registered for that qualifier for CTAType and ZonedDateTime. fromJson walks the
 * object once and records a message for each null or missing required value, then throws a single
 * JsonDataException listing them all before any object is built. toJson writes the same ten keys
 * in a fixed order, so its output reads back through fromJson.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.CTAType
import com.syrinia.core_repo.serializer.CTATypeQualifier
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

class AnnouncementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnnouncementData>() {
    /**
     * The order of these names fixes the indices selectName returns, and the when branches in
     * fromJson rely on it: index 5 is confirmBtnType, so adding or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "text", "imgUrl",
            "confirmBtnMsg", "confirmBtnType", "redirectUrl", "hasCloseBtn", "updatedAt", "isObvious")

    /**
     * Shared by every required String property (id, title, text, confirmBtnMsg); the third
     * argument is a property name Moshi uses in its lookup diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves both imgUrl and redirectUrl, the only properties that may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imgUrl")

    /**
     * Looked up with CTATypeQualifier, so the CTAType adapter registered for that qualifier both
     * reads and writes confirmBtnType.
     */
    private val cTATypeAtCTATypeQualifierAdapter: JsonAdapter<CTAType> =
        moshi.adapter(CTAType::class.java, setOf(CTATypeQualifier()), "ctaType")

    /**
     * Primitive boolean adapter shared by hasCloseBtn and isObvious.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "cancellable")

    /**
     * The ZonedDateTime adapter registered for ZonedDateTimeString; it reads and writes the
     * updatedAt key.
     */
    private val zonedDateTimeAtZonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, setOf(ZonedDateTimeString()), "displayDate")

    /**
     * Returns a fixed label naming AnnouncementData; the 32 is only the builder's starting
     * capacity, and the builder grows past it.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AnnouncementData").append(')')
    }

    /**
     * Only null and absent values are deferred into errors; an exception thrown by a delegate
     * adapter or by the reader, such as one for a malformed value, propagates at once and ends the
     * read.
     */
    override fun fromJson(reader: JsonReader): AnnouncementData {
        // Errors are collected and reported together once the object has been read.
        var errors = emptySet<String>().also { reader.beginObject() }
        // A required local still null after the loop means its key either never appeared or was
        // null in the JSON.
        var id: String? = null
        var title: String? = null
        var text: String? = null
        var imgUrl: String? = null
        var ctaText: String? = null
        var ctaType: CTAType? = null
        var redirectUrl: String? = null
        var cancellable: Boolean? = null
        var displayDate: ZonedDateTime? = null
        var displayOnLaunch: Boolean? = null
        // These flags tell an explicit JSON null apart from an absent key, so the checks after the
        // loop add a missing-property message only for absent keys and never both messages for one
        // key. For {"id": null} only the unexpected-null message is recorded.
        var idWasNull = false
        var titleWasNull = false
        var textWasNull = false
        var ctaTextWasNull = false
        var ctaTypeWasNull = false
        var cancellableWasNull = false
        var displayDateWasNull = false
        var displayOnLaunchWasNull = false

        // A repeated key is read again and overwrites the earlier value. A null seen at any
        // occurrence has already added a message, so the read still fails even if a later
        // occurrence is valid.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // errors is a Set, so two identical messages (same names and reader path)
                        // collapse into one; orEmpty turns a null message into an empty string.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("title", "title", reader).message.orEmpty()
                        titleWasNull = true
                    } else {
                        title = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The first name is the Kotlin property, contentText, and the second is
                        // the JSON key, text, so the message shows both.
                        errors = errors + Util.unexpectedNull("contentText", "text", reader).message.orEmpty()
                        textWasNull = true
                    } else {
                        text = value
                    }
                }

                // Nullable property: a JSON null is stored as is, and an absent key leaves it
                // null, so no flag or check is needed.
                3 -> imgUrl = nullableStringAdapter.fromJson(reader)

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("ctaText", "confirmBtnMsg", reader).message.orEmpty()
                        ctaTextWasNull = true
                    } else {
                        ctaText = value
                    }
                }

                5 -> {
                    val value = cTATypeAtCTATypeQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("ctaType", "confirmBtnType", reader).message.orEmpty()
                        ctaTypeWasNull = true
                    } else {
                        ctaType = value
                    }
                }

                6 -> redirectUrl = nullableStringAdapter.fromJson(reader)

                7 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("cancellable", "hasCloseBtn", reader).message.orEmpty()
                        cancellableWasNull = true
                    } else {
                        cancellable = value
                    }
                }

                8 -> {
                    val value = zonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("displayDate", "updatedAt", reader).message.orEmpty()
                        displayDateWasNull = true
                    } else {
                        displayDate = value
                    }
                }

                9 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("displayOnLaunch", "isObvious", reader).message.orEmpty()
                        displayOnLaunchWasNull = true
                    } else {
                        displayOnLaunch = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included.
                    // skipName must run first because an unmatched selectName leaves the name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-property checks, so the reader has consumed it
        // entirely before any exception below is thrown.
        reader.endObject()
        // Both conditions are needed because a key read as null also leaves id null, and that case
        // already has its own message.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
        }
        if (!titleWasNull && title == null) {
            errors = errors + Util.missingProperty("title", "title", reader).message.orEmpty()
        }
        if (!textWasNull && text == null) {
            errors = errors + Util.missingProperty("contentText", "text", reader).message.orEmpty()
        }
        if (!ctaTextWasNull && ctaText == null) {
            errors = errors + Util.missingProperty("ctaText", "confirmBtnMsg", reader).message.orEmpty()
        }
        if (!ctaTypeWasNull && ctaType == null) {
            errors = errors + Util.missingProperty("ctaType", "confirmBtnType", reader).message.orEmpty()
        }
        if (!cancellableWasNull && cancellable == null) {
            errors = errors + Util.missingProperty("cancellable", "hasCloseBtn", reader).message.orEmpty()
        }
        if (!displayDateWasNull && displayDate == null) {
            errors = errors + Util.missingProperty("displayDate", "updatedAt", reader).message.orEmpty()
        }
        if (!displayOnLaunchWasNull && displayOnLaunch == null) {
            errors = errors + Util.missingProperty("displayOnLaunch", "isObvious", reader).message.orEmpty()
        }
        // Every collected message, null or missing, is joined with newlines into one exception; an
        // object lacking title and updatedAt yields a two-line message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with an empty errors set. For every required local that rules out both the
        // null and the missing case, so each !! holds; imgUrl and redirectUrl pass through as
        // read, null included.
        return AnnouncementData(
            id = id!!,
            title = title!!,
            contentText = text!!,
            imgUrl = imgUrl,
            ctaText = ctaText!!,
            ctaType = ctaType!!,
            redirectUrl = redirectUrl,
            cancellable = cancellable!!,
            displayDate = displayDate!!,
            displayOnLaunch = displayOnLaunch!!
        )
    }

    /**
     * Writes the same JSON keys fromJson reads, in the order of options, so the output
     * round-trips.
     */
    override fun toJson(writer: JsonWriter, value: AnnouncementData?) {
        // A null top-level value is rejected; callers writing nullable values wrap this adapter
        // with nullSafe, as the message says.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.contentText)
        // Whether a null imgUrl or redirectUrl is written as an explicit null or dropped with its
        // name depends on the writer's serializeNulls setting.
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("confirmBtnMsg")
        stringAdapter.toJson(writer, value.ctaText)
        writer.name("confirmBtnType")
        cTATypeAtCTATypeQualifierAdapter.toJson(writer, value.ctaType)
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value.redirectUrl)
        writer.name("hasCloseBtn")
        booleanAdapter.toJson(writer, value.cancellable)
        writer.name("updatedAt")
        zonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.displayDate)
        writer.name("isObvious")
        booleanAdapter.toJson(writer, value.displayOnLaunch)
        writer.endObject()
    }
}
