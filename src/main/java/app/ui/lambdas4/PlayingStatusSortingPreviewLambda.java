/*
 * Re-runs one of five preview composables, picked by the id fixed at construction. Each call casts
 * the first argument to Composer and hands it on. The mask handed on is the stored changed value
 * with bit 0 set, normalized by updateChangedFlags, so a stored 8 is sent as the normalized form
 * of 9. Every branch returns Unit.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.UserPlayingStatusKt;
import com.syrinia.gamelauncher.ui.chat.chatroom.NewMessageNavigateButtonKt;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingBottomSheetKt;
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.AICutTutorialBottomSheetKt;
import com.syrinia.gamelauncher.webgame.widget.GameReportDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayingStatusSortingPreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Parameters come as changed then id; both are final, so an instance never switches targets.
     */
    public PlayingStatusSortingPreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Ids 0 to 3 each have a case; 4 and any other number, such as 10, fall through to the
        // score report dialog preview.
        switch (this.id) {
            case 0:
                UserPlayingStatusKt.PreviewUserPlayingStatus(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                NewMessageNavigateButtonKt.PreviewNewMessageNavigateButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                AppSortingBottomSheetKt.PreviewSortingBottomSheet(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                AICutTutorialBottomSheetKt.AICutTutorialBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                GameReportDialogKt.ScoreGameReportDialogPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
