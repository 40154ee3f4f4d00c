/*
 * Restart lambda for the no-ad dialog. It stores the modifier, the subscribe and dismiss
 * callbacks, and the flag masks. Invoking it with a Composer calls NoAdDialog again with them.
 */
package app.selvetec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.NoAdDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.FormatUtils;

public final class NoAdDialogContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onGoSubscribe;
    /**
     * Dismiss callback forwarded to the dialog; this class does not call either callback itself.
     */
    public final Function0 onDismissRequest;
    public final int changed;
    public final int defaultFlags;

    public NoAdDialogContent(Modifier modifier, Function0 function0, Function0 function02, int n, int n2) {
        this.modifier = modifier;
        this.onGoSubscribe = function0;
        this.onDismissRequest = function02;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier modifier = this.modifier;
        Function0 function0 = this.onGoSubscribe;
        Function0 onDismissRequest = this.onDismissRequest;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) object;
        // The Integer argument is handed to FormatUtils.requireNonNullParams together with both
        // callbacks, each paired with its parameter name, before the dialog runs.
        FormatUtils.requireNonNullParams((Integer) object2, function0, "$onGoSubscribe", onDismissRequest, "$onDismissRequest");
        // Bit 0 of the changed mask is set so the dialog recomposes instead of being skipped.
        NoAdDialogKt.NoAdDialog(modifier, function0, onDismissRequest, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
