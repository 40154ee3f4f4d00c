package com.syrinia.core_repo.api.request

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

/**
 * Adapter for serializing and deserializing [CommitPurchaseRequest] JSON objects
 * using Moshi.
 *
 * @property[options][JsonReader.Options] A collection of strings representing the JSON object
 * property names.
 * @property[stringAdapter][JsonAdapter] An adapter to serialize and deserialize properties that
 * are [String].
 */
public class CommitPurchaseRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommitPurchaseRequest>() {

    /**
     * Index order fixes the when branches in fromJson: 0 is "data", 1 is "signature". The JSON key
     * "data" fills purchaseJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "signature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "purchaseJson"
    )

    /**
     * [JsonAdapter.fromJson] implementation to deserialize [String] JSON objects
     * to [CommitPurchaseRequest] object.
     *
     * @param[reader][JsonReader] The [JsonReader] used to deserialize the JSON objects.
     *
     * @return [CommitPurchaseRequest] object instance with the deserialized properties.
     */
    override fun fromJson(reader: JsonReader): CommitPurchaseRequest {
        var purchaseJson: String? = null

        var signature: String? = null

        // Every problem found while reading is gathered in this set and thrown together after the
        // object ends, not at the first one.
        var missingProperty: Set<*> = emptySet<String>().also { reader.beginObject() }

        var purchaseJsonSet = false

        var signatureSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // A JSON null is recorded here. Setting the flag stops the absence check
                        // after the loop from recording this property a second time.
                        missingProperty = missingProperty + Util.unexpectedNull("purchaseJson", "data", reader).message.orEmpty()

                        purchaseJsonSet = true
                    } else {
                        purchaseJson = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("signature", "signature", reader).message.orEmpty()

                        signatureSet = true
                    } else {
                        signature = value
                    }
                }

                -1 -> {
                    // Unknown keys are dropped along with their whole value, so extra fields never
                    // fail the read.
                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached only when the key never appeared; a key present with a null value was already
        // handled in the loop.
        if (purchaseJson == null && purchaseJsonSet.not()) {
            missingProperty = missingProperty + Util.missingProperty("purchaseJson", "data", reader).message.orEmpty()
        }

        if (signature == null && signatureSet.not()) {
            missingProperty = missingProperty + Util.missingProperty("signature", "signature", reader).message.orEmpty()
        }

        // Messages are joined one per line, so two problems give a two-line message.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }

        // Reached only with an empty set. The !! throws if a property was neither read nor
        // recorded.
        return CommitPurchaseRequest(
            purchaseJson = purchaseJson!!,

            signature = signature!!,
        )
    }

    /**
     * [JsonAdapter.toJson] implementation to serialize [CommitPurchaseRequest] object into a [JsonWriter].
     *
     * @param[writer][JsonWriter] [JsonWriter] used to serialize the JSON object.
     * @param[value][CommitPurchaseRequest]? The [CommitPurchaseRequest] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: CommitPurchaseRequest?) {
        // Null is rejected here; callers that need nullable output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in the order data, signature.
        writer.name("data")

        stringAdapter.toJson(writer, value.purchaseJson)

        writer.name("signature")

        stringAdapter.toJson(writer, value.signature)

        writer.endObject()
    }

    /**
     * Override of [Any.toString] method to show a human-readable version of this [JsonAdapter].
     *
     * @return [CommitPurchaseRequestJsonAdapter] type name as a [String].
     */
    override fun toString(): String = "GeneratedJsonAdapter(CommitPurchaseRequest)"
}
