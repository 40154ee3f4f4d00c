/*
 * Runs one of four preview composables, picked by the stored id, each time this two-argument
 * function is invoked with a Composer. Every branch passes that Composer plus updateChangedFlags
 * applied to changed | 1, then returns Unit. For example, a stored mask of 4 is forwarded as the
 * normalized form of 5.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.AutoSizeTextKt;
import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyHighlightPlaceholderKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;
import com.syrinia.gamelauncher.ui.user.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSizeManagePreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Takes changed first and id second; both are final, so one instance always targets the same
     * preview with the same base mask.
     */
    public AutoSizeManagePreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Ids 0 to 2 map to explicit cases; 3 and every other value reach the profile-screen
        // default.
        switch (this.id) {
            case 0:
                AutoSizeTextKt.PreviewAutoSizeText(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                EmptyHighlightPlaceholderKt.EmptyHighlightPlaceholderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SubscriptionManageScreenKt.PreviewPremiumManageScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ProfileScreenKt.PreviewPremiumLoginProfileScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
