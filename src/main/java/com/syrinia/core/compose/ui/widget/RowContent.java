/*
 * Adapts a RowScope content lambda to a plain two-argument composable. It stores the scope at
 * construction and passes it, together with the composer, on each invocation.
 */
package com.syrinia.core.compose.ui.widget;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RowContent implements Function2 {

    public final Function3<RowScope, Composer, Integer, Unit> content;

    /**
     * Captured once at construction, so the content always receives this scope on every invoke.
     */
    public final RowScope rowScope;

    public RowContent(Function3<? super RowScope, ? super Composer, ? super Integer, Unit> function3, RowScope rowScope) {
        this.content = (Function3<RowScope, Composer, Integer, Unit>) function3;
        this.rowScope = rowScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // Same skip rule as the other wrappers: low two flag bits equal to 2 plus a skipping
        // composer.
        if (((((Number) o1).intValue() & 3) == 2) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            this.content.invoke(this.rowScope, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
