/*
 * Captures a rank and the caller's changed flags so Compose can re-run EmptyRankItem for that rank
 * when its scope is invalidated; invoke ignores the incoming changed argument and replays with the
 * stored flags.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.gamelauncher.ui.leaderboard.boards.TopTenRanksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for [EmptyRankItem] in `TopTenRanks.kt`. */
public final class EmptyRankItemContent implements Function2 {
    public final int changed;
    public final long $rank;

    public EmptyRankItemContent(long rank, int changed) {
        this.$rank = rank;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before normalising, so stored flags of 0 become 1 and 6 become 7; Compose
        // reads bit 0 as a request to recompose even when no argument changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TopTenRanksKt.EmptyRankItem(this.$rank, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
