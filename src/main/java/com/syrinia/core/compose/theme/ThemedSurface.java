/*
 * Composable lambda that wraps the stored content in a Material Surface painted with the theme's
 * background colour, skipping the whole body when Compose allows.
 */
package com.syrinia.core.compose.theme;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSurface implements Function2 {

    public final Function2<Composer, Integer, Unit> content;

    public ThemedSurface(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // Skips only when the low two bits of the change flags are 2 and the composer reports
        // skipping; any other value redraws.
        if (((((Number) o1).intValue() & 3) == 2) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The background colour is read from MaterialTheme during composition, so a theme
            // change recolours the surface, and the stored content becomes the surface body.
            SurfaceKt.Surface_F_jzlyU(null, null, MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable).getBackground_0d7_KjU(), 0L, null, 0.0f, this.content, composer2, 0, 59);
        }
        return Unit.INSTANCE;
    }
}
