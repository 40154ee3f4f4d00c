/*
 * Lets Compose re-run ExpandedRankList with the exact list, profile id and click handler it was
 * first called with. The owner builds one with those values plus its changed flags; each later
 * invoke reads the captured fields, passes the two references through AdUtils.checkImmutableArgs
 * and then replays the composable.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.AdUtils;

import com.syrinia.gamelauncher.ui.leaderboard.boards.TopTenRanksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/** Recompose callback for [ExpandedRankList] in `TopTenRanks.kt`. */
public final class FourthToTenthRanksContent implements Function2 {
    public final int changed;
    public final Function1 $onUserClick;
    public final ImmutableList $fourthToTenthRanks;
    public final long $userProfileId;

    /**
     * The list and callback are kept by reference, so the replay sees whatever state the list
     * object holds at that time.
     */
    public FourthToTenthRanksContent(ImmutableList fourthToTenthRanks, long userProfileId, Function1 onUserClick, int changed) {
        this.$fourthToTenthRanks = fourthToTenthRanks;
        this.$userProfileId = userProfileId;
        this.$onUserClick = onUserClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImmutableList fourthToTenthRanks = this.$fourthToTenthRanks;
        long userProfileId = this.$userProfileId;
        Function1 onUserClick = this.$onUserClick;
        Composer composer = (Composer) composerArg;
        // Receives the incoming changed value and each captured reference paired with its field
        // name; its return value is not used, and the arguments passed on below stay the captured
        // ones.
        AdUtils.checkImmutableArgs((Integer) changedArg, fourthToTenthRanks, "$fourthToTenthRanks", onUserClick, "$onUserClick");
        // The stored flags, not the incoming changed value, drive the call; OR-ing in 1 forces the
        // replay rather than letting it be skipped.
        TopTenRanksKt.ExpandedRankList(fourthToTenthRanks, userProfileId, onUserClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
