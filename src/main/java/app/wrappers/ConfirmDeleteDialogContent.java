/*
 * Captures the arguments of a ConfirmDeleteDialog call so it can be run again from a Composer and
 * a boxed flag. The three strings, both callbacks and defaults are copied into locals and
 * forwarded in the dialog's parameter order, while changed gets its low bit set on each call.
 */
package app.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.FormatUtils;

import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDeleteDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final String itemName;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;
    public final int defaults;

    public ConfirmDeleteDialogContent(String title, String message, String itemName, Function0 onDismiss, Function0 onConfirm, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.itemName = itemName;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String message = this.message;
        String itemName = this.itemName;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Receives the boxed flag together with each callback and its label string before the
        // dialog is composed; unlike the other wrappers here, the flag is handed on rather than
        // unboxed and dropped.
        FormatUtils.requireNonNullParams((Integer) changedArg, onDismiss, "$onDismiss", onConfirm, "$onConfirm");
        ConfirmDeleteDialogKt.ConfirmDeleteDialog(title, message, itemName, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
