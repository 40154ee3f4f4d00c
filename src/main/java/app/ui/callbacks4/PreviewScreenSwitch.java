/*
 * Picks one of four composables by a fixed id and calls it with the Composer from invoke and the
 * captured changed mask with bit 0 set. Ids 0, 1 and 2 select the divider, the loading history
 * preview and the information preview; every other id selects the new-plan content. The incoming
 * integer argument is only unboxed and its value is never used.
 */
package app.ui.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileScreenKt;
import com.syrinia.gamelauncher.ui.history.HistoryTabContentKt;
import com.syrinia.gamelauncher.ui.leaderboard.InformationDialogKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewScreenSwitch implements Function2 {
    public final int classId;
    public final int $$changed;

    /**
     * The changed mask is the first parameter and the id the second, the reverse of the field
     * order.
     */
    public PreviewScreenSwitch(int changed, int classId) {
        this.classId = classId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        int changed = this.$$changed;
        switch (classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                float toolbarHeight = GameProfileScreenKt.ToolbarHeight;
                // OR with 1 sets the lowest bit of the mask before updateChangedFlags adjusts it
                // for the call.
                GameProfileScreenKt.VerticalDivider(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer historyComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HistoryTabContentKt.PreviewHistorySingleScreenLoading(historyComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer dialogComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InformationDialogKt.PreviewInformation(dialogComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached for any id other than 0 to 2, so ids 3 and 9 both render the new-plan
            // content.
            default:
                Composer subscriptionComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubscriptionManageScreenKt.NewPlanContent(subscriptionComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
