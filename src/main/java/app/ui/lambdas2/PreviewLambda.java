/*
 * Renders one of three previews, chosen by caseIndex and fixed at construction, passing along the
 * change flags captured with it. Every branch unboxes the invoke arguments the same way and
 * returns Unit.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelScreenKt;
import com.syrinia.gamelauncher.ui.game_profile.detail.MultiTagTextKt;
import com.syrinia.gamelauncher.ui.youtube.list.YTVideoItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int changedFlags;
    /**
     * 0 selects the message-list preview and 1 the multi-tag text preview. Any other value,
     * negative ones included, selects ThumbnailLockCover.
     */
    public final int caseIndex;

    public PreviewLambda(int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        // The constructor takes changedFlags first and caseIndex second. new PreviewLambda(4, 1)
        // therefore renders PreviewMultiTagText, with the flags 4 turned into 5 by setting bit 1.
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ChannelScreenKt.PreviewMessageList(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                MultiTagTextKt.PreviewMultiTagText(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached by every index other than 0 and 1, so caseIndex 7 or -1 both draw
            // ThumbnailLockCover.
            default:
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                YTVideoItemKt.ThumbnailLockCover(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
