/*
 * Dispatches to one of five preview composables chosen by the stored index: tooltips, no-posts
 * placeholder, leaderboard, blocked-user placeholder or game resume block. Each gets the Composer
 * and the stored changed bits ORed with 1 through updateChangedFlags. The boxed int argument is
 * unboxed and otherwise ignored.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.TooltipKt;
import com.syrinia.gamelauncher.ui.game_profile.detail.NoPostsPlaceholderKt;
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardScreenKt;
import com.syrinia.gamelauncher.ui.user.UserBlockedPlaceholderKt;
import com.syrinia.gamelauncher.ui.user.resume.GameResumeCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderPreviewSwitch implements Function2 {
    public final int previewIndex;
    public final int changedBits;

    /**
     * The constructor takes the changed bits first, then the index.
     */
    public PlaceholderPreviewSwitch(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int previewIndex = this.previewIndex;
        int changedBits = this.changedBits;
        // Indexes 0 to 3 are explicit. Any other value, negative or above 3, runs the game resume
        // block preview.
        switch (previewIndex) {
            case 0: {
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                // Stored bits 8 are passed as updateChangedFlags(9). Bits that already have bit 0
                // set are unchanged by the OR.
                TooltipKt.PreviewTooltips(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                NoPostsPlaceholderKt.PreviewNoPostsPlaceholderInPost(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                LeaderboardScreenKt.PreviewLeaderboardScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // A null or non-Integer second argument throws during the unboxing below.
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                UserBlockedPlaceholderKt.UserBlockedPlaceholderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                GameResumeCarouselKt.PreviewProfileGameResumeBlock(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
