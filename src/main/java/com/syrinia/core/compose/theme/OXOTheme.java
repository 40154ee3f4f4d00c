/*
 * Gives composables the current OXOTypography through OXOTheme.INSTANCE. The getter reads it from
 * the LocalOXOTypography composition local, so the value follows whatever the nearest provider
 * supplies. Callers must invoke it from a composable context that has a Composer.
 */
package com.syrinia.core.compose.theme;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OXOTheme {
    public static final int $stable = 0;
    @NotNull
    public static final OXOTheme INSTANCE = new OXOTheme();

    @Composable
    @JvmName(name = "getTypography")
    @NotNull
    public final OXOTypography getTypography(@Nullable Composer $composer, int $changed) {
        // The start and end calls bracket the read in a replaceable group keyed by a fixed
        // integer, and they must stay paired.
        $composer.startReplaceableGroup(-1588998070);
        // Trace events are recorded only while a composition trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1588998070, $changed, -1, "com.syrinia.core.compose.theme.OXOTheme.<get-typography> (Theme.kt:84)");
        }
        // Consuming the local registers this composition as a reader, so it recomposes when the
        // provided typography changes.
        OXOTypography oXOTypography = $composer.consume(TypeKt.getLocalOXOTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return oXOTypography;
    }
}
