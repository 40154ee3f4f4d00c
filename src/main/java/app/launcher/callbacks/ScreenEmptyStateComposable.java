/*
 * Function2 that, when called with a Composer, renders one of three argument-free composables
 * chosen by the stored variant, passing only the adjusted changed mask, then returns Unit.
 */
package app.launcher.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.launcher.compose.HotGamesCarouselKt;
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageScreenKt;
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenEmptyStateComposable implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * Callers pass changed first and variant second, which is the reverse of the field order.
     */
    public ScreenEmptyStateComposable(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        // Variant 0 renders StarRatingRow and variant 1 renders PlanDetailContent. Every other
        // value, such as 2 or -1, falls to the default branch and renders
        // ProfileContentNotSignedIn.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                HotGamesCarouselKt.StarRatingRow(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SubscriptionManageScreenKt.PlanDetailContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ProfileContentKt.ProfileContentNotSignedIn(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
