/*
 * Stateless UiStatus value; the shared INSTANCE avoids allocating new ones.
 */
package com.syrinia.core;

import org.jetbrains.annotations.NotNull;

public final class UiSuccess extends UiStatus {
    @NotNull
    public static final UiSuccess INSTANCE = new UiSuccess();

    public UiSuccess() {
        super(null);
    }
}
