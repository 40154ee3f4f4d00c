/*
 * Moshi adapter for nullable booleans stored as integers, used where @OptionalBooleanType marks a
 * property.
 */
package com.syrinia.core_repo.serializer;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.jetbrains.annotations.Nullable;

public final class OptionalBooleanAdapter {
    @FromJson
    @Nullable
    @OptionalBooleanType
    public final Boolean fromJson(@Nullable Integer i) {
        // Null stays null in both directions, 1 reads as true, and any other number reads as
        // false.
        return i != null ? Boolean.valueOf(i.intValue() == 1) : null;
    }

    @ToJson
    @Nullable
    public final Integer toJson(@OptionalBooleanType @Nullable Boolean bool) {
        return bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
    }
}
