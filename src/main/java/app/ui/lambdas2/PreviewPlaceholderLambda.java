/*
 * Renders one of four preview screens, selected by caseIndex and fixed at construction. It
 * forwards the captured change flags with bit 1 set, then passed through updateChangedFlags. Each
 * branch casts the composer the same way and returns Unit, so only the composable called differs
 * between cases.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelScreenKt;
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.NoRecordScreenKt;
import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyHighlightPlaceholderKt;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewPlaceholderLambda implements Function2 {
    public final int changedFlags;
    /**
     * 0 is the message-item preview, 1 the no-record screen, and 2 the empty-recording
     * placeholder. Any other value, including negatives, falls through to the game-resume card.
     */
    public final int caseIndex;

    public PreviewPlaceholderLambda(int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        // The constructor order is changedFlags then caseIndex. new PreviewPlaceholderLambda(2, 0)
        // draws PreviewMessageItem with flags 2 raised to 3 before updateChangedFlags.
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ChannelScreenKt.PreviewMessageItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                NoRecordScreenKt.PreviewNoRecordScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                EmptyHighlightPlaceholderKt.EmptyRecordingPlaceholderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // caseIndex 3, 10 or -1 all land here and draw PreviewGameResumeCard.
            default:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                GameResumeCardKt.PreviewGameResumeCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
