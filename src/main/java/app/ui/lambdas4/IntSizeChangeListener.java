/*
 * Turns a two-argument size-change call into a call of the stored no-argument callback, after
 * checking that both arguments are IntSize.
 */
package app.ui.lambdas4;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntSizeChangeListener implements Function2 {

    public final Function0 onSizeChanged;

    public IntSizeChangeListener(Function0 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object oldSize, Object newSize) {
        // Class.cast lets null through but throws ClassCastException for any other non-IntSize
        // object, before the callback runs.
        IntSize.class.cast(oldSize);
        IntSize.class.cast(newSize);
        this.onSizeChanged.invoke();
        return Unit.INSTANCE;
    }
}
