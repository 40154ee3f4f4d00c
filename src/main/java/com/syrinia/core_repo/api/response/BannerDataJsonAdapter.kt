/*
 * Converts the JSON form of a banner to and from BannerData through Moshi, renaming bannerId and
 * clickType to id and ctaType. One String adapter handles all four text properties, and a
 * CTATypeQualifier-qualified adapter handles ctaType; both are fetched once from the Moshi
 * instance. fromJson reads the whole object and collects a message for each null or absent key,
 * then throws one JsonDataException if there are any. Unlike in AnnouncementDataJsonAdapter, no
 * property here may be null. toJson writes the five keys back in the order fromJson matches them.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.CTAType
import com.syrinia.core_repo.serializer.CTATypeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerData>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson match them:
     * clickType is 3 and redirectUrl is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerId", "title", "imgUrl",
            "clickType", "redirectUrl")

    /**
     * Serves id, title, imgUrl and redirectUrl alike, since every String property here is
     * required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Fetched with CTATypeQualifier, so the CTAType adapter registered for that qualifier reads
     * and writes clickType.
     */
    private val cTATypeAtCTATypeQualifierAdapter: JsonAdapter<CTAType> =
        moshi.adapter(CTAType::class.java, setOf(CTATypeQualifier()), "ctaType")

    /**
     * Only null and absent values are deferred into errors; an exception from a delegate adapter
     * or from the reader ends the read at once.
     */
    override fun fromJson(reader: JsonReader): BannerData {
        // Errors are collected and reported together once the object has been read.
        var errors = emptySet<String>().also { reader.beginObject() }
        var id: String? = null
        var title: String? = null
        var imgUrl: String? = null
        var ctaType: CTAType? = null
        var redirectUrl: String? = null
        // Each flag marks a key that was present as JSON null, so the checks after the loop do not
        // also report it as missing.
        var idWasNull = false
        var titleWasNull = false
        var imgUrlWasNull = false
        var ctaTypeWasNull = false
        var redirectUrlWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("id", "bannerId", reader).message.orEmpty()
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
                        // imgUrl is required here, so a JSON null is an error, while
                        // AnnouncementData accepts a null imgUrl.
                        errors = errors + Util.unexpectedNull("imgUrl", "imgUrl", reader).message.orEmpty()
                        imgUrlWasNull = true
                    } else {
                        imgUrl = value
                    }
                }

                3 -> {
                    val value = cTATypeAtCTATypeQualifierAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("ctaType", "clickType", reader).message.orEmpty()
                        ctaTypeWasNull = true
                    } else {
                        ctaType = value
                    }
                }

                // redirectUrl is required too; {"redirectUrl": null} adds one unexpected-null
                // message, and the read fails once the object is consumed.
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("redirectUrl", "redirectUrl", reader).message.orEmpty()
                        redirectUrlWasNull = true
                    } else {
                        redirectUrl = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched selectName leaves the name unread, hence skipName runs before
                    // skipValue discards the value, nested structures included.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means the reader has consumed it entirely before any exception
        // below is thrown.
        reader.endObject()
        // For an object holding only bannerId, the four checks after this one each add a
        // missing-property message, one per absent key.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "bannerId", reader).message.orEmpty()
        }
        if (!titleWasNull && title == null) {
            errors = errors + Util.missingProperty("title", "title", reader).message.orEmpty()
        }
        if (!imgUrlWasNull && imgUrl == null) {
            errors = errors + Util.missingProperty("imgUrl", "imgUrl", reader).message.orEmpty()
        }
        if (!ctaTypeWasNull && ctaType == null) {
            errors = errors + Util.missingProperty("ctaType", "clickType", reader).message.orEmpty()
        }
        if (!redirectUrlWasNull && redirectUrl == null) {
            errors = errors + Util.missingProperty("redirectUrl", "redirectUrl", reader).message.orEmpty()
        }
        // A null title and a missing clickType, for example, give a two-line message in a single
        // exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An empty errors set means each of the five locals was assigned a non-null value, so
        // every !! holds.
        return BannerData(
            id = id!!,
            title = title!!,
            imgUrl = imgUrl!!,
            ctaType = ctaType!!,
            redirectUrl = redirectUrl!!
        )
    }

    /**
     * Emits all five keys in the same order as options; since every property is non-null, no key
     * is ever dropped for a null value.
     */
    override fun toJson(writer: JsonWriter, value: BannerData?) {
        // A null top-level value is rejected; wrap the adapter with nullSafe to write nullable
        // values.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bannerId")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value.imgUrl)
        writer.name("clickType")
        cTATypeAtCTATypeQualifierAdapter.toJson(writer, value.ctaType)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming BannerData; 29 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("BannerData").append(')')
    }
}
