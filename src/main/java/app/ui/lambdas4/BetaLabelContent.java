/*
 * Re-invokes the BetaLabel composable with the two colors and masks captured at construction, so
 * the same call can be repeated later. Each invoke copies the fields into locals and casts the
 * first argument to Composer. It forwards changed with bit 0 set through updateChangedFlags, while
 * defaultMask goes through untouched as the last argument.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.BetaLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetaLabelContent implements Function2 {

    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaultMask;

    public BetaLabelContent(long containerColor, long contentColor, int changed, int defaultMask) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        int defaultMask = this.defaultMask;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The two longs are passed exactly as stored, so the callee receives the same color values
        // as in the first call.
        BetaLabelKt.BetaLabel_dgg9oW8(containerColor, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
