/*
 * Shares one restart callback among five argument-free previews. The constructor stores the
 * caller's changed flags and a variant index; every invoke switches on that index and re-runs the
 * matching preview with the stored flags marked as forced, ignoring the changed value Compose
 * passes in.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.leaderboard.boards.TopTenRanksKt;
import com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerScreenKt;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.AICutLeaveConfirmDialogKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;
import com.syrinia.gamelauncher.ui.user.category.GameCategoryBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for the previews of [TopTenRanks] extend, [CoverPickerScreen], [AICutLeaveConfirmDialog], [SubscriptionManageScreen], [GameCategoryBottomSheet]. */
public final class TopRanksAndSheetPreviews implements Function2 {
    public final int changed;
    /**
     * Cases 0 to 3 pick the top-ranks, cover picker, leave-confirm dialog and subscription-manage
     * previews; every other value picks the game category sheet.
     */
    public final int variant;

    public TopRanksAndSheetPreviews(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The switch is re-evaluated on each invoke, but variant is final, so one instance always
        // replays the same preview.
        switch (variant) {
            case 0:
                TopTenRanksKt.PreviewTopRanksExtend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CoverPickerScreenKt.PreviewCoverPicker(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                AICutLeaveConfirmDialogKt.PreviewAICutLeaveConfirmDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                SubscriptionManageScreenKt.PreviewPremiumManageScreenRecover(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Catch-all branch: variant 4 lands here as intended, and so does any out-of-range
            // value such as 9 or -2, without an error.
            default:
                GameCategoryBottomSheetKt.PreviewGameCategoryBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
