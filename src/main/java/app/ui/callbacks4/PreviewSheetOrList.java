/*
 * Renders one of two preview composables, chosen by the captured id: id 0 gives the publish-post
 * prerequisites sheet preview and any other id gives the notification list preview. Both receive
 * the Composer from invoke and the captured mask with bit 0 set.
 */
package app.ui.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.game_profile.detail.PublishPostPrerequisitesBottomSheetKt;
import com.syrinia.gamelauncher.ui.notification.NotificationListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSheetOrList implements Function2 {
    public final int classId;
    public final int $$changed;

    /**
     * Takes the changed mask before the id, so the arguments (0, 1) mean mask 0 and the
     * notification list preview.
     */
    public PreviewSheetOrList(int changed, int classId) {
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
                PublishPostPrerequisitesBottomSheetKt.PreviewPublishPostPrerequisitesBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer listComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationListKt.PreviewNotificationList(listComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
