/*
 * Reads and writes SubscriptionData as a JSON object with Moshi, delegating each property to a
 * per-type adapter that is resolved once when the class is constructed. fromJson walks the
 * object's keys and stores each value in a local variable. Every null or absent required property
 * becomes an error message in one shared set, and that set is thrown as a single JsonDataException
 * after the object ends. toJson does the reverse and writes all nine names in a fixed order.
 */
package com.syrinia.core_repo.api.response

import com.squareup.moshi.internal.Util

import com.syrinia.core_repo.serializer.NullableSubscriptionStateQualifier
import com.syrinia.core_repo.serializer.OptionalBooleanType
import com.syrinia.core_repo.serializer.SubscriptionState
import com.syrinia.core_repo.serializer.ZonedDateTimeString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.ZonedDateTime

class SubscriptionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionData>() {
    /**
     * selectName returns the position of the matched name in this list, so the branch numbers 0 to
     * 8 in fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "offerId",
        "expiryTime",
        "priceMicros",
        "priceCurrency",
        "autoRenewing",
        "subscriptionState",
        "newPriceMicros",
        "priceChangeState",
    )

    /**
     * One String adapter serves orderId, offerId and priceCurrency, so it is requested under the
     * first of those names only.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "orderId",
    )

    /**
     * The ZonedDateTimeString qualifier means the Moshi instance must have an adapter registered
     * for that qualified type, or this lookup fails when the adapter is constructed.
     */
    private val zonedDateTimeAtZonedDateTimeStringAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(
            ZonedDateTime::class.java,
            setOf(
                ZonedDateTimeString()
            ),
            "expiryTime",
        )

    /**
     * Built from the primitive Long class, so a JSON null is returned as null and then rejected by
     * the null check in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "priceMicros",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "autoRenewing",
    )

    private val nullableSubscriptionStateAtNullableSubscriptionStateQualifierAdapter:
        JsonAdapter<SubscriptionState?> = moshi.adapter(SubscriptionState::class.java, setOf(
        NullableSubscriptionStateQualifier()
    ), "subscriptionState")

    /**
     * javaObjectType asks for the boxed Long, which lets newPriceMicros round-trip as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "newPriceMicros",
    )

    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            setOf(
                OptionalBooleanType()
            ),
            "priceChangeState",
        )

    /**
     * Consumes exactly one JSON object. Errors are not thrown as they are found but collected, so
     * one failure reports every bad or absent required key at once.
     */
    override fun fromJson(reader: JsonReader): SubscriptionData {
        var orderId: String? = null
        var offerId: String? = null
        var expiryTime: ZonedDateTime? = null
        var priceMicros: Long? = null
        var priceCurrency: String? = null
        var autoRenewing: Boolean? = null
        var subscriptionState: SubscriptionState? = null
        var newPriceMicros: Long? = null
        var priceChangeState: Boolean? = null
        // Each flag starts true and is cleared when its key arrives with an explicit null, so the
        // later absence check does not add a second message for the same key.
        var orderId_isUnset = true
        var offerId_isUnset = true
        var expiryTime_isUnset = true
        var priceMicros_isUnset = true
        var priceCurrency_isUnset = true
        var autoRenewing_isUnset = true
        // Entering the object here must happen before the hasNext loop reads any name.
        var missingProperty: Set<String> = emptySet<String>().also { reader.beginObject() }

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key records an unexpected-null message. A
                // repeated key that later carries a value still leaves that message in the set, so
                // the read fails anyway.
                0 -> {
                    val _orderId = stringAdapter.fromJson(reader)
                    if (_orderId == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("orderId", "orderId", reader).message.orEmpty()
                        orderId_isUnset = false
                    } else {
                        orderId = _orderId
                    }
                }
                1 -> {
                    val _offerId = stringAdapter.fromJson(reader)
                    if (_offerId == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("offerId", "offerId", reader).message.orEmpty()
                        offerId_isUnset = false
                    } else {
                        offerId = _offerId
                    }
                }

                2 -> {
                    val _expiryTime = zonedDateTimeAtZonedDateTimeStringAdapter.fromJson(reader)
                    if (_expiryTime == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("expiryTime", "expiryTime", reader).message.orEmpty()
                        expiryTime_isUnset = false
                    } else {
                        expiryTime = _expiryTime
                    }
                }

                3 -> {
                    val _priceMicros = longAdapter.fromJson(reader)
                    if (_priceMicros == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("priceMicros", "priceMicros", reader).message.orEmpty()
                        priceMicros_isUnset = false
                    } else {
                        priceMicros = _priceMicros
                    }
                }

                4 -> {
                    val _priceCurrency = stringAdapter.fromJson(reader)
                    if (_priceCurrency == null) {
                        missingProperty =
                            missingProperty + Util.unexpectedNull("priceCurrency", "priceCurrency", reader).message.orEmpty()
                        priceCurrency_isUnset = false
                    } else {
                        priceCurrency = _priceCurrency
                    }
                }

                5 -> {
                    val _autoRenewing = booleanAdapter.fromJson(reader)
                    if (_autoRenewing == null) {
                        missingProperty =
                            missingProperty + Util.unexpectedNull("autoRenewing", "autoRenewing", reader).message.orEmpty()
                        autoRenewing_isUnset = false
                    } else {
                        autoRenewing = _autoRenewing
                    }
                }

                // The three optional properties skip the null bookkeeping, so an absent key and an
                // explicit null both leave them null.
                6 -> subscriptionState =
                    nullableSubscriptionStateAtNullableSubscriptionStateQualifierAdapter.fromJson(
                        reader
                    )

                7 -> newPriceMicros = nullableLongAdapter.fromJson(reader)

                8 -> priceChangeState =
                    nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }

        // The closing brace is consumed before any error is thrown, so the error messages report
        // the reader's position after the object.
        reader.endObject()

        // True only when orderId never appeared, because an explicit null has already cleared the
        // flag. Each check below follows the same rule.
        if (orderId_isUnset && orderId == null) {
            missingProperty = missingProperty + Util.missingProperty("orderId", "orderId", reader).message.orEmpty()
        }

        if (offerId_isUnset && offerId == null) {
            missingProperty = missingProperty + Util.missingProperty("offerId", "offerId", reader).message.orEmpty()
        }

        if (expiryTime_isUnset && expiryTime == null) {
            missingProperty = missingProperty + Util.missingProperty("expiryTime", "expiryTime", reader).message.orEmpty()
        }

        if (priceMicros_isUnset && priceMicros == null) {
            missingProperty = missingProperty + Util.missingProperty("priceMicros", "priceMicros", reader).message.orEmpty()
        }

        if (priceCurrency_isUnset && priceCurrency == null) {
            missingProperty = missingProperty + Util.missingProperty("priceCurrency", "priceCurrency", reader).message.orEmpty()
        }

        if (autoRenewing_isUnset && autoRenewing == null) {
            missingProperty = missingProperty + Util.missingProperty("autoRenewing", "autoRenewing", reader).message.orEmpty()
        }

        // Messages are joined one per line. For example, {"orderId":null} yields six lines: one
        // unexpected null for orderId and five missing-property messages for the other required
        // keys.
        if (missingProperty.size > 0)
            throw JsonDataException(missingProperty.joinToString(separator = "\n"))

        // Reaching this point means every required local received a non-null value, so the !!
        // assertions hold.
        return SubscriptionData(
            orderId = orderId!!,
            offerId = offerId!!,
            expiryTime = expiryTime!!,
            priceMicros = priceMicros!!,
            priceCurrency = priceCurrency!!,
            autoRenewing = autoRenewing!!,
            subscriptionState = subscriptionState,
            newPriceMicros = newPriceMicros,
            priceChangeState = priceChangeState,
        )
    }

    /**
     * A null value is rejected rather than written, and callers use nullSafe() when they need null
     * support. Every name is written even when its value is null, and the nullable adapters decide
     * how that null is emitted.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("offerId")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("expiryTime")
        zonedDateTimeAtZonedDateTimeStringAdapter.toJson(writer, value.expiryTime)
        writer.name("priceMicros")
        longAdapter.toJson(writer, value.priceMicros)
        writer.name("priceCurrency")
        stringAdapter.toJson(writer, value.priceCurrency)
        writer.name("autoRenewing")
        booleanAdapter.toJson(writer, value.autoRenewing)
        writer.name("subscriptionState")
        nullableSubscriptionStateAtNullableSubscriptionStateQualifierAdapter.toJson(
            writer,
            value.subscriptionState
        )
        writer.name("newPriceMicros")
        nullableLongAdapter.toJson(writer, value.newPriceMicros)
        writer.name("priceChangeState")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.priceChangeState)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionData)"
}
