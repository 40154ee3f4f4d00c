/*
 * Two access results, Granted and Denied, each exposed as a shared INSTANCE, so callers can
 * compare by identity or branch on the type.
 */
package com.syrinia.core.compose.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface AccessStatus {

    @StabilityInferred(parameters = 0)
    public static final class Denied implements AccessStatus {
        public static final int $stable = 0;
        @NotNull
        public static final Denied INSTANCE = new Denied();
    }

    @StabilityInferred(parameters = 0)
    public static final class Granted implements AccessStatus {
        public static final int $stable = 0;
        @NotNull
        public static final Granted INSTANCE = new Granted();
    }
}
