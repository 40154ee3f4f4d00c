/*
 * Runs one of four preview composables chosen by the stored index. Each is called with the given
 * Composer and the stored changed bits ORed with 1 and passed through updateChangedFlags. The
 * boxed int argument is unboxed but not used.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.CommonAppBarKt;
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileReelsPageKt;
import com.syrinia.gamelauncher.ui.history.HistoryTabContentKt;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.EmptyAICutPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * Takes the changed bits first and the preview index second.
     */
    public AppBarPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;

        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        // Only 0, 1 and 2 are matched explicitly. Any other index, such as 3 or -1, runs the empty
        // AI cut placeholder preview.
        switch (previewIndex) {
            case 0: {
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                // Stored bits 0 become 1 before updateChangedFlags. A null or non-Integer second
                // argument throws during unboxing, before this call.
                CommonAppBarKt.PreviewCommonAppBar(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                GameProfileReelsPageKt.PreviewGameProfileReelsPage(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                HistoryTabContentKt.PreviewHistorySingleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                EmptyAICutPlaceholderKt.EmptyAICutPlaceholderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
