/*
 * Converts LinkInfo to and from a JSON object with the keys "title", "imgUrl", "url" and
 * "description". The three optional keys use a nullable string adapter and stay null when absent.
 * "url" uses a non-null string adapter and is required. fromJson accepts keys in any order, skips
 * unknown ones, and throws the collected url messages together as one JsonDataException after
 * closing the object. toJson writes all four keys in a fixed order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LinkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkInfo>() {
    
    /**
     * A key's position in this list is the branch taken in fromJson's when, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "imgUrl", "url", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")


    override fun fromJson(reader: JsonReader): LinkInfo {
        var mutSet = emptySet<String>().also { reader.beginObject() }

        var titleResult: String? = null
        var imgUrlResult: String? = null
        var urlResult: String? = null
        var descResult: String? = null


        var missingUrl = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleResult = nullableStringAdapter.fromJson(reader)
                1 -> imgUrlResult = nullableStringAdapter.fromJson(reader)
                2 -> {
                    val v = stringAdapter.fromJson(reader)
                    // A JSON null for "url" is reported here and flagged, so the check after the
                    // loop does not add a missing-key message as well.
                    if (v == null) {
                        mutSet = mutSet + Util.unexpectedNull("url", "url", reader).message.orEmpty()
                        missingUrl = true
                    }else{
                        urlResult = v
                    }
                }
                3 -> descResult = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (urlResult == null && !missingUrl)
            mutSet = mutSet + Util.missingProperty("url", "url", reader).message.orEmpty()

        if (mutSet.isNotEmpty())
            throw JsonDataException(mutSet.joinToString("\n"))

        // All four values are passed explicitly, so an absent optional key becomes null. This
        // matches the constructor, whose defaults are also null.
        return LinkInfo(title = titleResult, imageUrl = imgUrlResult, url = urlResult!!, description = descResult)
    }


    override fun toJson(writer: JsonWriter, value: LinkInfo?) {
        if (value == null)
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(LinkInfo)"

}
