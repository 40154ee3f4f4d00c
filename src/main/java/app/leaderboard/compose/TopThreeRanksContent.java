/*
 * Re-runs TopThreePodium with the ranks, profile id, click handler, modifier and defaults mask
 * captured at construction. On invoke the captured fields are read into locals, the two reference
 * arguments go through AdUtils.checkImmutableArgs together with the incoming changed value, and
 * the podium is recomposed with the stored flags marked as forced.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.util.AdUtils;

import com.syrinia.gamelauncher.ui.leaderboard.boards.TopTenRanksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/** Recompose callback for [TopThreePodium] in `TopTenRanks.kt`. */
public final class TopThreeRanksContent implements Function2 {
    public final int changed;
    /**
     * Defaults mask for TopThreePodium; it is forwarded as-is, so an omitted modifier keeps its
     * default on replay.
     */
    public final int defaults;
    public final Function1 $onUserClick;
    public final Modifier $modifier;
    public final ImmutableList $topThreeRanks;
    public final long $userProfileId;

    public TopThreeRanksContent(ImmutableList topThreeRanks, long userProfileId, Function1 onUserClick, Modifier modifier, int changed, int defaults) {
        this.$topThreeRanks = topThreeRanks;
        this.$userProfileId = userProfileId;
        this.$onUserClick = onUserClick;
        this.$modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImmutableList topThreeRanks = this.$topThreeRanks;
        long userProfileId = this.$userProfileId;
        Function1 onUserClick = this.$onUserClick;
        Modifier modifier = this.$modifier;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Only the list and the callback are passed here; the modifier and profile id go straight
        // to the call below.
        AdUtils.checkImmutableArgs((Integer) changedArg, topThreeRanks, "$topThreeRanks", onUserClick, "$onUserClick");
        // Argument order matches TopThreePodium: ranks, profile id, click handler, modifier,
        // composer, changed flags, then defaults.
        TopTenRanksKt.TopThreePodium(topThreeRanks, userProfileId, onUserClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
