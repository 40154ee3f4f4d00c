/*
 * Dispatches a Compose callback to one of three previews by a selector fixed at construction. 0
 * gives the app update dialog, 1 the loading screen, and anything else, including negatives, the
 * YT auth content. Each branch ignores the boxed second argument and passes the stored flags with
 * the low bit set.
 */
package app.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.dialog.AppUpdateDialogKt;
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreenKt;
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppUpdatePreviewRouter implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * Flags come first and the selector second; the fields are assigned in the opposite order, so
     * check argument order at call sites.
     */
    public AppUpdatePreviewRouter(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AppUpdateDialogKt.PreviewAppUpdateDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoadingScreenKt.PreviewLoadingScreen(composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                YTAuthScreenKt.PreviewYTAuthContent(composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
