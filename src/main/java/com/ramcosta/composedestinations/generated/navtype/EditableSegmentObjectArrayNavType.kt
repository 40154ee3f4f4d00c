/*
 * Moves a nullable array of EditableSegmentObject arguments between Bundle or SavedStateHandle
 * storage and route text. Storage passes the array through unchanged. For routes, serializeValue
 * turns each element into text with the injected serializer, joins the pieces with %2C inside
 * brackets and encodes the result. parseValue undoes this with the same serializer, so both
 * directions must share one element format.
 */
package com.ramcosta.composedestinations.generated.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

internal class EditableSegmentObjectArrayNavType(
    private val serializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<Array<EditableSegmentObject>?>() {

    override fun put(bundle: Bundle, key: String, value: Array<EditableSegmentObject>?) {
        bundle.putParcelableArray(key, value)
    }

    override fun put(
        savedStateHandle: SavedStateHandle,
        key: String,
        value: Array<EditableSegmentObject>?
    ) {
        savedStateHandle[key] = value
    }

    override fun get(bundle: Bundle, key: String): Array<EditableSegmentObject>? {
        @Suppress("UNCHECKED_CAST")
        return bundle.getParcelableArray(key) as Array<EditableSegmentObject>?
    }

    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String
    ): Array<EditableSegmentObject>? {
        return savedStateHandle.get<Array<EditableSegmentObject>>(key)
    }

    // Route values have the form "[a%2Cb%2C...]"; the null marker stands for a null array.
    override fun parseValue(value: String): Array<EditableSegmentObject>? {
        return if (value == "\u0002null\u0003") {
            null
        } else if (value == "[]") {
            emptyArray()
        } else {
            // Drops the first and last characters as brackets, so "[a%2Cb]" gives the pieces "a"
            // and "b", each rebuilt by the serializer and cast.
            value.subSequence(1, value.length - 1)
                .split("%2C")
                .map {
                    @Suppress("UNCHECKED_CAST")
                    serializer.fromRouteString(it) as EditableSegmentObject
                }
                .toTypedArray()
        }
    }

    override fun serializeValue(value: Array<EditableSegmentObject>?): String {
        // A null array becomes the percent-encoded form of the marker that parseValue checks for.
        return if (value == null) {
            "%02null%03"
        } else {
            encodeForRoute("["
                .plus(
                    value.joinToString("%2C") {
                        serializer.toRouteString(it)
                    }
                )
                .plus("]"))
        }
    }
}
