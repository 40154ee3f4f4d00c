/*
 * Composable lambda that passes a list of tab positions, captured at construction, to a content
 * lambda together with the composer.
 */
package com.syrinia.core.compose.widget;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabContent implements Function2 {

    public final Function3<List<TabPosition>, Composer, Integer, Unit> content;

    public final List<TabPosition> tabPositions;

    /**
     * The list is stored as given, not copied, so later changes to it appear in the next
     * invocation.
     */
    public TabContent(Function3 function3, ArrayList list) {
        this.content = function3;
        this.tabPositions = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // Same skip rule as elsewhere: a value of 2 in the low two bits with a skipping composer
        // ends the group without rendering.
        if (((((Number) o1).intValue() & 3) == 2) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            this.content.invoke(this.tabPositions, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
