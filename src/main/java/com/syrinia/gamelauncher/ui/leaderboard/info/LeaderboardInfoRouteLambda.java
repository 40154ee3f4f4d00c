/*
 * Composable body, in Function2 form, that takes a Composer and change flags and shows the
 * leaderboard info route for a fragment.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardInfoRouteLambda implements Function2 {

    public final LeaderboardInfoFragment fragment;

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Example: flags 6 give 6 & 3 = 2, so a composer that is skipping jumps to the group end;
        // flags 0 give 0, and the route is composed again.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LeaderboardInfoScreenKt.LeaderboardInfoRoute(new LeaderboardInfoFragment$onCreateView$1$1$1$1(fragment), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }

    public LeaderboardInfoRouteLambda(LeaderboardInfoFragment fragment) {
        this.fragment = fragment;
    }
}
