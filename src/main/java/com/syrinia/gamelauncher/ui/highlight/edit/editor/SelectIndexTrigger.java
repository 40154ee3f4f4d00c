/*
 * Pairs one index with a one-argument callback and exposes it as a no-argument function. Calling
 * invoke forwards that index to onSelect and returns Unit.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexTrigger implements Function0 {
    public final Function1<Integer, Unit> onSelect;
    public final int index;

    public SelectIndexTrigger(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is fixed at construction and boxed to an Integer here, so repeated calls
        // always report the same position.
        onSelect.invoke(this.index);
        return Unit.INSTANCE;
    }
}
