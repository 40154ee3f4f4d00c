/*
 * Holds the arguments of one AppUpdateDialog call so the dialog can be drawn again from a Composer
 * and a boxed flag. Invoke reads every captured field into locals and forwards them in the
 * dialog's own parameter order.
 */
package app.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppUpdateDialogContent implements Function2 {
    public final boolean isMandatory;
    public final Function0 onUpdate;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public AppUpdateDialogContent(boolean isMandatory, Function0 onUpdate, Function0 onDismiss, int changed, int defaults) {
        this.isMandatory = isMandatory;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isMandatory = this.isMandatory;
        Function0 onUpdate = this.onUpdate;
        Function0 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed gets its low bit set and goes through updateChangedFlags, while defaults is
        // forwarded as-is; the boxed flag argument is ignored.
        AppUpdateDialogKt.AppUpdateDialog(isMandatory, onUpdate, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
