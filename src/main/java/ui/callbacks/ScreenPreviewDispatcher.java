/*
 * Lets one class replay any of six composables, chosen by the kind given at construction. Each
 * branch unboxes and drops the changed argument, casts the Composer and calls its target with the
 * stored changed bits, bit 0 set, through updateChangedFlags.
 */
package ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailScreenKtKt;
import com.syrinia.gamelauncher.ui.friendship.FriendshipScreenKt;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheetKt;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordingSettingKt;
import com.syrinia.gamelauncher.ui.user.view.PlayedGamesViewKt;
import com.syrinia.gamelauncher.webgame.BreakRecordNotificationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewDispatcher implements Function2 {

    /**
     * 0 post detail preview, 1 friendship preview, 2 the tutorial title, 3 recording settings
     * preview, 4 played games preview; any other value reaches the landscape break-record
     * notification preview.
     */
    public final int kind;

    public final int changed;

    /**
     * Takes changed before kind, opposite to the field order; an out-of-range kind is not rejected
     * and just selects the default branch.
     */
    public ScreenPreviewDispatcher(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                PostDetailScreenKtKt.PreviewPostDetailScreen((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                FriendshipScreenKt.PreviewFriendshipScreen((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                AICutTutorialBottomSheetKt.TutorialTitle((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                RecordingSettingKt.PreviewRecordingSettingScreen((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                PlayedGamesViewKt.PlayedGamesPreview((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                BreakRecordNotificationKt.PreviewLandscapeBreakLevelRecordNotification((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
