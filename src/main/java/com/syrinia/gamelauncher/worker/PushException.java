/*
 * Defines a checked exception that carries its message inside a wrapped cause.
 */
package com.syrinia.gamelauncher.worker;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PushException extends Exception {
    public static final int $stable = 0;

    public PushException(@Nullable String message) {
        // Because the message goes to a new Throwable used as the cause, getMessage returns that
        // cause's toString.
        super(new Throwable(message));
    }
}
