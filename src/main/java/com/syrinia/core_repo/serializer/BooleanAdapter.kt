/*
 * Maps @BooleanType booleans to the integers 1 and 0; on reading, only 1 is true, so 0, 2 or null
 * give false.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BooleanAdapter {
    @FromJson
    @BooleanType
    fun fromJson(value: Int?): Boolean {
        return value == 1
    }

    @ToJson
    fun toJson(@BooleanType value: Boolean): Int {
        return if (value) 1 else 0
    }
}
