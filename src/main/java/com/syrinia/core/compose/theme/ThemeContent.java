/*
 * Composable lambda wrapper that runs the stored content with the current Composer unless Compose
 * signals that it may skip.
 */
package com.syrinia.core.compose.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ThemeContent(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // Runs content unless the low two change bits equal 2 while the composer is skipping. For
        // example, flags 6 give 6 & 3 = 2 and skip when skipping, while flags 1 give 1 and always
        // run.
        if (!((((Number) o1).intValue() & 3) == 2) || !composer2.getSkipping()) {
            this.content.invoke(composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
