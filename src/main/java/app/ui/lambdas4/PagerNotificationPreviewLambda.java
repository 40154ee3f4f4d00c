/*
 * Runs one of five composables, selected by the id captured at construction. Each branch passes
 * the incoming Composer and updateChangedFlags(changed | 1), then returns Unit. For example, a
 * stored changed of 0 is forwarded as the normalized form of 1. Because both fields are final, one
 * instance always renders the same target with the same base mask.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.PagerIndicatorKt;
import com.syrinia.core.compose.widget.ExpandableSectionKt;
import com.syrinia.gamelauncher.ui.notification.NotificationListKt;
import com.syrinia.gamelauncher.ui.setting.notification.NotificationSettingKt;
import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerNotificationPreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * changed comes first and id second, opposite to the field declarations; mixing them up
     * selects a different branch.
     */
    public PagerNotificationPreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Ids 0 through 3 are explicit; 4 and any other value, negative included, go to the video
        // item preview.
        switch (this.id) {
            case 0:
                PagerIndicatorKt.PreviewPagerIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ExpandableSectionKt.ExpandableSectionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                NotificationListKt.BannedIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                NotificationSettingKt.PreviewNotificationSettingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                YTVideoItemKt.PreviewYTVideoItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
