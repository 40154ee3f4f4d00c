/*
 * Re-runs one of three Compose preview functions, chosen by the id captured at construction.
 * invoke casts its first argument to the Composer and forwards it to that preview. It also
 * forwards the stored changed mask with bit 0 set and passed through updateChangedFlags.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.AutoSizeText2Kt;
import com.syrinia.core.compose.ui.widget.InlineIconTextKt;
import com.syrinia.gamelauncher.ui.subscription.BecomePremiumScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSizeInlineIconPreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Arguments arrive as changed, then id, the reverse of the field order, so swapping them at a
     * call site picks the wrong preview.
     */
    public AutoSizeInlineIconPreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Only ids 0 and 1 have their own branch; any other value, such as 2 or -1, falls to the
        // premium-screen preview.
        switch (this.id) {
            case 0:
                AutoSizeText2Kt.PreviewAutoSizeTextWithMinSizeSetTo14(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                InlineIconTextKt.PreviewInlineIconText(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BecomePremiumScreenKt.PreviewBecomePremiumScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
