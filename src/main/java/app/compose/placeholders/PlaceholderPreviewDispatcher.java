/*
 * Lets one Function2 class replay any of six preview composables, chosen by the kind fixed at
 * construction. invoke casts the Composer once, unboxes and drops the incoming changed value, then
 * calls the matching preview with the stored changed bits, bit 0 set, through updateChangedFlags.
 */
package app.compose.placeholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorScreenKt;
import com.syrinia.gamelauncher.ui.notification.NotificationCenterScreenKt;
import com.syrinia.gamelauncher.ui.screen_recorder.record.ConfirmDeleteRecordingDialogKt;
import com.syrinia.gamelauncher.ui.user.ProfileScreenKt;
import com.syrinia.gamelauncher.ui.user.activity.YTVideoContentKt;
import com.syrinia.gamelauncher.ui.user.view.ActivitiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderPreviewDispatcher implements Function2 {

    /**
     * Selects the preview: 0 error screen, 1 notification center, 2 delete-recording dialog, 3
     * profile, 4 video content; every other value, negatives included, falls to the activities
     * preview.
     */
    public final int kind;

    public final int changed;

    /**
     * The arguments come as changed then kind, the reverse of the field order, so swapping them at
     * a call site compiles and silently picks another preview.
     */
    public PlaceholderPreviewDispatcher(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ErrorScreenKt.PreviewErrorScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                NotificationCenterScreenKt.PreviewNotificationCenterScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ConfirmDeleteRecordingDialogKt.PreviewConfirmDeleteRecordingDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ProfileScreenKt.PreviewProfileScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                YTVideoContentKt.PreviewYTVideoContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ActivitiesKt.PreviewActivities(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
