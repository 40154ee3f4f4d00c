/*
 * Adds 100 to a number's int value: 5 gives 105, 2.9 gives 102, and a non-number throws
 * ClassCastException.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import kotlin.jvm.functions.Function1;

public final class AddHundredFunction implements Function1 {
    public static final AddHundredFunction INSTANCE = new AddHundredFunction();

    @Override
    public final Object invoke(Object value) {
        return ((Number) value).intValue() + 100;
    }
}
