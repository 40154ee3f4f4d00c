/*
 * Captures the same six values as UserNearbyRanksContent and replays the same
 * UserNearByRanksKt.UserNearbyRanks call in the same way. The constructor stores the ranks, user
 * id, callback, modifier, changed flags and defaults; invoke checks the list and callback through
 * AdUtils.checkImmutableArgs and recomposes using the stored flags with bit 0 set.
 */
package app.leaderboard.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.util.AdUtils;

import com.syrinia.gamelauncher.ui.leaderboard.boards.UserNearByRanksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/** Second recompose callback for [UserNearbyRanks] in `UserNearByRanks.kt`. */
public final class UserNearbyRanksSection implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function1 $onUserClick;
    public final ImmutableList $userNearbyRanks;
    public final long $userProfileId;
    public final Modifier $modifier;

    /**
     * Both ints are saved as given; the bit-0 adjustment is made in invoke on each replay, never
     * here.
     */
    public UserNearbyRanksSection(ImmutableList ranks, long userId, Function1 onUserClick, Modifier modifier, int changed, int defaults) {
        this.$userNearbyRanks = ranks;
        this.$userProfileId = userId;
        this.$onUserClick = onUserClick;
        this.$modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImmutableList ranks = this.$userNearbyRanks;
        long userId = this.$userProfileId;
        Function1 onUserClick = this.$onUserClick;
        Modifier modifier = this.$modifier;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // The incoming changed value goes only to this helper and plays no part in the flags used
        // for the call below.
        AdUtils.checkImmutableArgs((Integer) changedArg, ranks, "$userNearbyRanks", onUserClick, "$onUserClick");
        UserNearByRanksKt.UserNearbyRanks(ranks, userId, onUserClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
