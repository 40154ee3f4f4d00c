/*
 * Converts LoginRequest to and from a JSON object whose five keys all hold required strings.
 * fromJson reads the keys in any order through one shared String adapter, skips unknown keys, and
 * records a message for each key that is null or absent. After the object closes, it either throws
 * one JsonDataException with all messages joined by newlines or builds the request. toJson writes
 * the five keys in declaration order.
 */
package com.syrinia.core_repo.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginRequest>() {

    /**
     * selectName returns an index into this list, so branches 0 to 4 below must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "displayName",
        "email",
        "signIn",
        "fcmToken",
    )

    /**
     * One adapter serves all five fields; the "uid" name only goes along with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "uid",
        )

    override fun fromJson(
        reader: JsonReader,
    ): LoginRequest {

        // Problems are collected and reported together once the whole object is read
        var errors: Set<String> = emptySet()

        // Each local stays null until a non-null value arrives, and for a repeated key the last
        // non-null value is kept.
        var uid: String? = null
        var displayName: String? = null
        var email: String? = null
        var signIn: String? = null
        var fcmToken: String? = null

        // true when the key was present but held null
        var uidSet: Boolean = false
        var displayNameSet: Boolean = false
        var emailSet: Boolean = false
        var signInSet: Boolean = false
        var fcmTokenSet: Boolean = false


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val stringData = stringAdapter.fromJson(reader)
                    // A null value is not stored, so an earlier valid value of the same key
                    // survives, but the recorded error still makes the whole read fail.
                    if (stringData == null) {
                        errors = errors + "Non-null value 'uid' was null at ${reader.path}"
                        uidSet = true
                    } else {
                        uid = stringData
                    }
                }
                1 -> {
                    val stringData = stringAdapter.fromJson(reader)
                    if (stringData == null) {
                        errors = errors + "Non-null value 'displayName' was null at ${reader.path}"
                        displayNameSet = true
                    } else {
                        displayName = stringData
                    }
                }
                2 -> {
                    val stringData = stringAdapter.fromJson(reader)
                    if (stringData == null) {
                        errors = errors + "Non-null value 'email' was null at ${reader.path}"
                        emailSet = true
                    } else {
                        email = stringData
                    }
                }
                3 -> {
                    val stringData = stringAdapter.fromJson(reader)
                    if (stringData == null) {
                        errors = errors + "Non-null value 'signIn' was null at ${reader.path}"
                        signInSet = true
                    } else {
                        signIn = stringData
                    }
                }
                4 -> {
                    val stringData = stringAdapter.fromJson(reader)
                    if (stringData == null) {
                        errors = errors + "Non-null value 'fcmToken' was null at ${reader.path}"
                        fcmTokenSet = true
                    } else {
                        fcmToken = stringData
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check adds a message only when the key never appeared, since a key that held null
        // was already reported. For {"uid":null} the result lists one null message followed by
        // four missing ones.
        if (uid == null && !uidSet) {
            errors = errors + "Required property 'uid' missing at ${reader.path}"
        }
        if (displayName == null && !displayNameSet) {
            errors = errors + "Required property 'displayName' missing at ${reader.path}"
        }
        if (email == null && !emailSet) {
            errors = errors + "Required property 'email' missing at ${reader.path}"
        }
        if (signIn == null && !signInSet) {
            errors = errors + "Required property 'signIn' missing at ${reader.path}"
        }
        if (fcmToken == null && !fcmTokenSet) {
            errors = errors + "Required property 'fcmToken' missing at ${reader.path}"
        }
        // Set.plus keeps insertion order, so the messages are joined one per line in the order
        // they were found.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Every !! holds here: a null local means a message was added and the throw above ran.
        return LoginRequest(
            uid = uid!!,
            displayName = displayName!!,
            email = email!!,
            signIn = signIn!!,
            fcmToken = fcmToken!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoginRequest?,
    ): Unit {
        // Only a non-null request is written; writing null needs a nullSafe() wrapper around this
        // adapter.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)


        writer.name("signIn")
        stringAdapter.toJson(writer, value_.signIn)

        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)

        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(LoginRequest)"; 44 is only the builder's initial capacity.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
        }
}
