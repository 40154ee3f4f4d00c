/*
 * Like BooleanAdapter, but keeps null distinct: null maps to null both ways.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OptionalBooleanAdapter {
    @FromJson
    @OptionalBooleanType
    fun fromJson(value: Int?): Boolean? {
        // Any non-null integer other than 1, for example 2, reads as false.
        return if (value == null) null
        else value == 1
    }

    @ToJson
    fun toJson(@OptionalBooleanType value: Boolean?): Int? {
        return if (value == null) null
        else if (value) 1 else 0
    }
}
