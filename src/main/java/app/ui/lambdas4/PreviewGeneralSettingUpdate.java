/*
 * Runs one of five preview composables, chosen by the stored id, each time it is invoked with a
 * Composer. The flags forwarded are the captured changed value with bit 0 turned on, then
 * normalized by updateChangedFlags. For example, a stored 6 is sent as the normalized form of 7.
 * Each branch returns Unit, and since both fields are final one instance keeps the same target.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.BulletTextKt;
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherScreenKt;
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.PreparingScreenKt;
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingRouteKt;
import com.syrinia.gamelauncher.ui.subscription.SubscribeActionHintKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewGeneralSettingUpdate implements Function2 {

    public final int id;
    public final int changed;

    /**
     * The constructor takes changed before id, opposite to the field order, so call sites must
     * follow this order.
     */
    public PreviewGeneralSettingUpdate(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Ids 0 to 3 are handled by explicit cases; id 4 and any other value, including negatives,
        // go to the subscribe hint preview.
        switch (this.id) {
            case 0:
                BulletTextKt.PreviewBulletText(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LauncherScreenKt.PreviewAppLauncherScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                PreparingScreenKt.PreviewPreparingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                GeneralSettingRouteKt.PreviewGeneralSetting(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SubscribeActionHintKt.PreviewSubscribeActionHint(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
