/*
 * Stores the arguments of an InAppFreeTrialDialog call and replays them when invoked with a
 * Composer and a boxed flag, which is unboxed and dropped.
 */
package app.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.dialog.InAppFreeTrialDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InAppFreeTrialDialogContent implements Function2 {
    public final Modifier modifier;
    public final int variant;
    public final Function0 onDismiss;
    public final Function0 onUpgrade;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order is variant, changed, defaults, modifier, onDismiss, onUpgrade. The
     * dialog's order is modifier, variant, onDismiss, onUpgrade, so invoke reorders them.
     */
    public InAppFreeTrialDialogContent(int variant, int changed, int defaults, Modifier modifier, Function0 onDismiss, Function0 onUpgrade) {
        this.modifier = modifier;
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onUpgrade = onUpgrade;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = this.modifier;
        int variant = this.variant;
        Function0 onDismiss = this.onDismiss;
        Function0 onUpgrade = this.onUpgrade;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed has its low bit set and passes through updateChangedFlags; defaults goes through
        // unchanged.
        InAppFreeTrialDialogKt.InAppFreeTrialDialog(modifier, variant, onDismiss, onUpgrade, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
