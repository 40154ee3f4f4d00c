/*
 * Reads and writes SubscriptionStateInfo as a JSON object with Moshi. fromJson requires
 * isSubscribed, takes subscriptionState as nullable, and treats both counters as optional. A bit
 * mask records which counters actually appeared, so absent ones take the constructor default of 0.
 * Null or absent required values are collected as messages and thrown together as one
 * JsonDataException.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.NullableSubscriptionStateQualifier
import com.syrinia.core_repo.serializer.SubscriptionState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionStateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionStateInfo>() {
    /**
     * The index of each name here is the branch number used in fromJson, so the two must stay in
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSubscribed",
            "subscriptionState", "highlightUsedCount", "highlightTotalCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSubscribed")

    private val nullableSubscriptionStateAtNullableSubscriptionStateQualifierAdapter:
            JsonAdapter<SubscriptionState?> = moshi.adapter(SubscriptionState::class.java,
            setOf(NullableSubscriptionStateQualifier()), "subscriptionState")

    /**
     * One Int adapter is shared by both highlight counters.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "highlightUsedCount")

    override fun fromJson(reader: JsonReader): SubscriptionStateInfo {
        var isSubscribed: Boolean? = null
        var subscriptionState: SubscriptionState? = null
        var highlightUsedCount: Int = 0
        var highlightTotalCount: Int = 0
        // Only isSubscribed needs an absence flag. subscriptionState may be null, and the counters
        // have defaults.
        var isSubscribed_isUnset = true

        var missingProperty: Set<String> = emptySet<String>().also { reader.beginObject() }
        // Starts with all bits set. Reading highlightUsedCount clears the bit with value 4, and
        // reading highlightTotalCount clears the bit with value 8.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _isSubscribed = booleanAdapter.fromJson(reader)
                    if (_isSubscribed == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("isSubscribed", "isSubscribed", reader).message.orEmpty()
                        isSubscribed_isUnset = false
                    } else {
                        isSubscribed = _isSubscribed
                    }
                }
                1 -> subscriptionState =
                        nullableSubscriptionStateAtNullableSubscriptionStateQualifierAdapter.fromJson(reader)
                2 -> {
                    // A JSON null for a counter records an error and stores 0 as a placeholder.
                    // The bit is still cleared, but the collected error makes the read fail before
                    // that 0 is used.
                    highlightUsedCount = intAdapter.fromJson(reader) ?: run {
                        missingProperty = missingProperty + Util.unexpectedNull("highlightUsedCount", "highlightUsedCount", reader).message.orEmpty()
                        0
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    highlightTotalCount = intAdapter.fromJson(reader) ?: run {
                        missingProperty = missingProperty + Util.unexpectedNull("highlightTotalCount", "highlightTotalCount", reader).message.orEmpty()
                        0
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Raised only when the key never appeared, because an explicit null has already cleared
        // the flag.
        if (isSubscribed_isUnset && isSubscribed == null) {
            missingProperty = missingProperty + Util.missingProperty("isSubscribed", "isSubscribed", reader).message.orEmpty()
        }
        // All collected messages are thrown together, one per line.
        if (missingProperty.size > 0) {
            throw JsonDataException(missingProperty.joinToString(separator = "\n"))
        }

        // -1 with bits 4 and 8 cleared is -13, so this branch means both counters were present. If
        // only highlightUsedCount was sent, mask0 is -5, bit 8 is still set, and the total falls
        // back to 0.
        return if (mask0 == -13) {
            SubscriptionStateInfo(isSubscribed!!, subscriptionState, highlightUsedCount, highlightTotalCount)
        } else {
            // Absent counts fall back to their default of 0.
            SubscriptionStateInfo(
                isSubscribed!!,
                subscriptionState,
                if ((mask0 and 4) != 0) 0 else highlightUsedCount,
                if ((mask0 and 8) != 0) 0 else highlightTotalCount,
            )
        }
    }

    /**
     * Null is rejected, and nullSafe() is the way to allow it. All four names are always written,
     * counters included, so reading the output back never needs the defaults.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionStateInfo?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("subscriptionState")
        nullableSubscriptionStateAtNullableSubscriptionStateQualifierAdapter.toJson(writer,
                value.subscriptionState)
        writer.name("highlightUsedCount")
        intAdapter.toJson(writer, value.highlightUsedCount)
        writer.name("highlightTotalCount")
        intAdapter.toJson(writer, value.highlightTotalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionStateInfo)"
}
