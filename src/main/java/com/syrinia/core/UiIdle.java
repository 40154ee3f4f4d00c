/*
 * Stateless UiStatus value; the shared INSTANCE avoids allocating new ones.
 */
package com.syrinia.core;

import org.jetbrains.annotations.NotNull;

public final class UiIdle extends UiStatus {
    @NotNull
    public static final UiIdle INSTANCE = new UiIdle();

    public UiIdle() {
        super(null);
    }
}
