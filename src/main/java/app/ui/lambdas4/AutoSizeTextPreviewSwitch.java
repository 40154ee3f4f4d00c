/*
 * Chooses between two previews by the stored index. 0 runs the auto-size text preview with an M
 * character, and every other value runs the history screen preview. Both get the Composer plus the
 * stored changed bits ORed with 1, passed through updateChangedFlags.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.AutoSizeText2Kt;
import com.syrinia.gamelauncher.ui.history.HistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoSizeTextPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * Argument order is changed bits, then index.
     */
    public AutoSizeTextPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;

        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        switch (previewIndex) {
            case 0: {
                // The boxed int is only unboxed, so a null or non-Integer argument throws before
                // the preview runs.
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                AutoSizeText2Kt.PreviewAutoSizeTextWithMCharacter(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                HistoryScreenKt.PreviewHistoryScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
