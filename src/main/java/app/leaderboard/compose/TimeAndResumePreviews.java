/*
 * One restart callback shared by two previews that take no arguments; the variant chosen at
 * construction decides, on every invoke, which preview is re-run.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.leaderboard.boards.TimeLeaderboardKt;
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for the previews of the expanded [TimeLeaderboard] and [GameResumeDetailScreen]. */
public final class TimeAndResumePreviews implements Function2 {
    public final int changed;
    /**
     * 0 selects the expanded time leaderboard preview; any other value selects the game resume
     * detail preview.
     */
    public final int variant;

    public TimeAndResumePreviews(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only 0 is tested, so a variant of 1, 5 or -1 all reach the default branch.
        switch (variant) {
            case 0:
                TimeLeaderboardKt.PreviewExpandedLeaderboard(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Both branches derive their flags the same way, from the stored changed value with
            // bit 0 set.
            default:
                GameResumeDetailScreenKt.PreviewGameResumeDetailScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
