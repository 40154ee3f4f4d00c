/*
 * Runs one of three previews chosen by the stored index: highlight tooltip, banned post text or
 * resume photo picker sheet. Each gets the Composer and the stored changed bits ORed with 1
 * through updateChangedFlags. The boxed int argument is only unboxed.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.HighlightTooltipsKt;
import com.syrinia.gamelauncher.ui.user.activity.UserCommentContentKt;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumePhotoPickerSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * Argument order is changed bits, then index.
     */
    public TooltipPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;

        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        // 0 and 1 are explicit. Every other value falls to the photo picker sheet preview.
        switch (previewIndex) {
            case 0: {
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                // Stored bits 0 reach the composable as updateChangedFlags(1).
                HighlightTooltipsKt.PreviewHighlightTooltip(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                UserCommentContentKt.PostBannedText(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                GameResumePhotoPickerSheetKt.PreviewGameResumePhotoPickerSheet(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
