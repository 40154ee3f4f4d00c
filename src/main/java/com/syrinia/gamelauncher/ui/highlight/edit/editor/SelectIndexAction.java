/*
 * Binds a fixed index to a one-argument callback so it can be passed where a no-argument function
 * is expected. Each invoke calls onSelect with the stored index and returns Unit.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0 {
    public final Function1<Integer, Unit> onSelect;
    public final int index;

    public SelectIndexAction(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The int is boxed to an Integer for Function1. The field is final, so every call sends
        // the same index.
        onSelect.invoke(this.index);
        return Unit.INSTANCE;
    }
}
