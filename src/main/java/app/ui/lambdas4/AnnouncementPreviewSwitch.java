/*
 * Wraps one of six no-argument preview composables in a Function2 of Composer and boxed changed
 * int, and the stored index picks which one. Each branch unboxes the passed int but does not use
 * it. Instead it hands the composable the stored changed bits with bit 0 set, run through
 * updateChangedFlags.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.AutoSizeText2Kt;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementDialogKt;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameDescriptionBottomSheetKt;
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoScreenKt;
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheetKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnouncementPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * The changed bits come first and the index second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public AnnouncementPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;

        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        // Indexes 0 to 4 pick fixed previews. Every other value, negative ones included, falls to
        // the default branch and runs the old plan content.
        switch (previewIndex) {
            case 0: {
                // The unboxing below still throws if the second argument is null or not an
                // Integer, even though its value is never read.
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                // Stored bits 6 reach the composable as updateChangedFlags(7). Bits that are
                // already odd are left unchanged by the OR.
                AutoSizeText2Kt.PreviewAutoSizeTextWithMaxLinesSetToIntMaxValue(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                AnnouncementDialogKt.PreviewAnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                GameDescriptionBottomSheetKt.PreviewGameDescriptionBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                LeaderboardInfoScreenKt.LeaderboardInfoScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                LoginBottomSheetKt.ClauseText(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                SubscriptionManageScreenKt.OldPlanContent(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
