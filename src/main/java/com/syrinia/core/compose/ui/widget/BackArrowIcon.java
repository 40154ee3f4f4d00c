/*
 * Composable lambda for a navigation slot. It renders the caller's icon when one was given and
 * otherwise a default back arrow, and it skips entirely when Compose allows.
 */
package com.syrinia.core.compose.ui.widget;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackArrowIcon implements Function2 {

    /**
     * May be null, and null selects the built-in arrow.
     */
    public final Function2<Composer, Integer, Unit> navigationIcon;

    public BackArrowIcon(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.navigationIcon = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        if (((((Number) o1).intValue() & 3) == 2) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Function2<Composer, Integer, Unit> function2 = this.navigationIcon;
            // Each branch runs in its own replace group with a distinct key. Switching between
            // null and a custom icon then replaces that group's slots instead of reusing ones laid
            // out for the other branch.
            if (function2 == null) {
                // No custom icon given: draw the default back arrow
                composer2.startReplaceGroup(1098046074);
                // Paints the arrow at 16 dp with no content description and an unspecified tint,
                // which Material's Icon treats as no tint, so the drawable keeps its own colours.
                IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(com.syrinia.resource.R.drawable.ic_arrow_back, composer2, 0), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(16)), Color.Companion.getUnspecified_0d7_KjU(), composer2, 3504, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1098375852);
                // The custom icon is invoked with 0 as its change flags.
                function2.invoke(composer2, 0);
                composer2.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
