/*
 * Replays one of four preview composables, chosen by the id captured when this object was built.
 * The Composer arrives as the first argument and is cast. The flags sent to the preview come from
 * the stored changed field, with bit 0 forced on and then passed through updateChangedFlags; a
 * stored 2 becomes the normalized form of 3.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.UserAvatarKt;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.AICutIntroBottomSheetKt;
import com.syrinia.gamelauncher.ui.subscription.entry.SubscriptionEntryScreenKt;
import com.syrinia.gamelauncher.webgame.BreakRecordNotificationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarSubscriptionPreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Both values are final, so each invocation of one instance targets the same preview with the
     * same base mask.
     */
    public AvatarSubscriptionPreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Ids 0, 1 and 2 are explicit; id 3 or any unlisted value renders the portrait record
        // notification preview.
        switch (this.id) {
            case 0:
                UserAvatarKt.PreviewUserAvatar(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                AICutIntroBottomSheetKt.AICutIntroBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SubscriptionEntryScreenKt.PreviewPlanRow(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BreakRecordNotificationKt.PreviewPortraitBreakLevelRecordNotification(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
