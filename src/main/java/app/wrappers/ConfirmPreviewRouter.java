/*
 * Picks between two previews by a selector fixed at construction: kind 0 draws the confirm delete
 * dialog preview, and every other value draws the activity information preview.
 */
package app.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialogKt;
import com.syrinia.gamelauncher.ui.user.view.ActivityInfoBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmPreviewRouter implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument is the change flags and the second the selector.
     */
    public ConfirmPreviewRouter(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ConfirmDeleteDialogKt.PreviewConfirmDeleteDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in case 0, the boxed second argument is unboxed and unused, and the stored
                // flags get their low bit set first.
                ActivityInfoBottomSheetKt.PreviewInformation(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
