/*
 * Renders either the game-not-installed sheet content or the screenshot pager top bar, chosen by
 * the captured id, and passes both captured actions in the same order. Id 0 selects the sheet, and
 * any other id selects the top bar. Before each call, the boxed integer and both actions, each
 * paired with a label, go to FormatUtils.requireNonNullParams.
 */
package app.ui.callbacks4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.FormatUtils;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameNotInstalledBottomSheetKt;
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetOrPagerContent implements Function2 {
    public final int classId;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;
    public final int $changed;

    public SheetOrPagerContent(Function0 primaryAction, Function0 secondaryAction, int changed, int classId) {
        this.classId = classId;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        int changed = this.$changed;
        Function0 secondaryAction = this.$secondaryAction;
        Function0 primaryAction = this.$primaryAction;
        switch (classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Here the labels name the first action as the install action and the second as
                // the dismiss action.
                FormatUtils.requireNonNullParams((Integer) changedArg, primaryAction, "$installGame", secondaryAction, "$dismiss");
                GameNotInstalledBottomSheetKt.GameNotInstalledBottomSheetContent(primaryAction, secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer pagerComposer = (Composer) composerArg;
                // For the top bar, the labels name the first action as the back-click handler and
                // the second as the menu handler.
                FormatUtils.requireNonNullParams((Integer) changedArg, primaryAction, "$onBackClick", secondaryAction, "$onMenuClick");
                ScreenshotPagerRouteKt.TopBar(primaryAction, secondaryAction, pagerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
