/*
 * Picks one of three previews by the stored index and calls it with the Composer and the stored
 * changed bits ORed with 1, passed through updateChangedFlags. The boxed int argument is unboxed
 * but its value is ignored.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.AutoSizeText2Kt;
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheetKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * Parameters arrive as changed bits first, then index.
     */
    public LoginPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;

        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        // 0 and 1 are explicit. Every other value, such as 2, 7 or -1, runs the current plan
        // preview.
        switch (previewIndex) {
            case 0: {
                // Unboxing below throws for a null or non-Integer argument, before any preview
                // runs.
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                AutoSizeText2Kt.PreviewAutoSizeTextWithYCharacter(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                LoginBottomSheetKt.PreviewLoginBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                SubscriptionManageScreenKt.PreviewCurrentPlan(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
