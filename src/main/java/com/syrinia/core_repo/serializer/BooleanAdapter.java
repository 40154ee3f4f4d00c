/*
 * Moshi adapter between JSON integers and booleans, applied wherever @BooleanType marks a
 * property.
 */
package com.syrinia.core_repo.serializer;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import org.jetbrains.annotations.Nullable;

public final class BooleanAdapter {
    @FromJson
    @BooleanType
    public final boolean fromJson(@Nullable Integer i) {
        // Only 1 reads as true, so null, 0 or 2 all give false.
        return i != null && i.intValue() == 1;
    }

    @ToJson
    public final int toJson(@BooleanType boolean z) {
        return z ? 1 : 0;
    }
}
