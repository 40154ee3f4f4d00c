/*
 * Replays EmptyGamersPlaceholder with the captured modifier, changed flags and defaults mask when
 * Compose restarts its scope; the incoming changed argument is unboxed and thrown away.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.syrinia.gamelauncher.ui.leaderboard.boards.LevelLeaderboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback for [EmptyGamersPlaceholder] in `LevelLeaderboard.kt`. */
public final class LevelEmptyGamersContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier $modifier;

    public LevelEmptyGamersContent(Modifier modifier, int changed, int defaults) {
        this.$modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the changed flags are adjusted, by setting bit 0; defaults is passed on untouched,
        // so parameters left at their defaults stay defaulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LevelLeaderboardKt.EmptyGamersPlaceholder(this.$modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
