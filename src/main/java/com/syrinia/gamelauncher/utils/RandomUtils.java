/*
 * Exposes one shared instance of a class whose only method has an empty body.
 */
package com.syrinia.gamelauncher.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RandomUtils {
    public static final int $stable = 0;

    @NotNull
    public static final RandomUtils INSTANCE = new RandomUtils();

    /**
     * Takes no input and returns nothing, so calling it has no effect.
     */
    public final void randomAnimationIndex() {
    }
}
