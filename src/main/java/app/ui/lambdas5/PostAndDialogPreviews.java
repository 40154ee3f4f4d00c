/*
 * Restart callback shared by three argument-free previews: a post item, a single-selection dialog
 * and a game report dialog. The variant stored at construction picks which one invoke replays, and
 * every branch derives its flags the same way from the stored changed value.
 */
package app.ui.lambdas5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.forum.community.PostItemKt;
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.SingleSelectionDialogKt;
import com.syrinia.gamelauncher.webgame.widget.GameReportDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for the previews of [PostItem], [SingleSelectionDialog], and [GameReportDialog]. */
public final class PostAndDialogPreviews implements Function2 {
    public final int changed;
    /**
     * 0 selects the post item preview, 1 the selection dialog preview, and every other value the
     * report dialog preview.
     */
    public final int variant;

    public PostAndDialogPreviews(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The switch picks the branch only; no branch reads the incoming changed argument beyond
        // unboxing it.
        switch (variant) {
            case 0:
                PostItemKt.PreviewPostItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SingleSelectionDialogKt.PreviewSingleSelectionDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // A variant of 2, or any unexpected value, re-runs the game report dialog preview.
            default:
                GameReportDialogKt.LevelGameReportDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
