/*
 * Immutable wrapper around one event value, annotated Stable for Compose.
 */
package com.syrinia.core.compose.ui;

import androidx.compose.runtime.Stable;

@Stable
public final class Event<T> {
    public final T value;

    public Event(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }
}
