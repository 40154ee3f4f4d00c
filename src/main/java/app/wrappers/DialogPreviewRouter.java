/*
 * Maps a selector fixed at construction to one of five composables, each called with a Composer
 * and updated change flags. Kinds 0 to 3 select the ad-free dialog, game-not-installed sheet,
 * ongoing AI cut item and plan detail previews. Any other value, including negatives, falls to the
 * game icon placeholder section. The router keeps only two ints and reads them on every
 * invocation.
 */
package app.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.dialog.AdFreeDialogKt;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameNotInstalledBottomSheetKt;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutOngoingCarouselKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;
import com.syrinia.gamelauncher.ui.user.category.GameCategoryBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogPreviewRouter implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * Argument order is flags then selector, and the body assigns them in reverse, so new
     * DialogPreviewRouter(x, 3) routes to the plan detail preview.
     */
    public DialogPreviewRouter(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AdFreeDialogKt.PreviewAdFreeDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameNotInstalledBottomSheetKt.PreviewGameNotInstalledBottomSheet(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AICutOngoingCarouselKt.PreviewOngoingItem(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubscriptionManageScreenKt.PreviewPlanDetail(composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // GameIconPlaceholderSection is the only target here not named as a preview, yet it is
            // called the same way.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameCategoryBottomSheetKt.GameIconPlaceholderSection(composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
