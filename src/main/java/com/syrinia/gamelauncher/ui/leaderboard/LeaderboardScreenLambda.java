/*
 * Compose content lambda for the leaderboard fragment, called with a Composer and a change mask.
 * Unless Compose lets it skip, it renders LeaderboardScreen with a navigator that wraps the
 * fragment.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardScreenLambda implements Function2 {
	public final LeaderboardFragment fragment;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Skip recomposition when inputs are unchanged
		if ((changed & 3) == 2 && composer.getSkipping()) {
			// Skipping reuses the previous output of this group, so no navigator is created on
			// this pass.
			composer.skipToGroupEnd();
		} else {
			// A new LeaderboardNavigatorImpl is made on each pass that is not skipped, always
			// around the same fragment.
			LeaderboardScreenKt.LeaderboardScreen(new LeaderboardNavigatorImpl(fragment), null, composer, 0, 2);
		}

		return Unit.INSTANCE;
	}

	public LeaderboardScreenLambda(LeaderboardFragment fragment) {
		this.fragment = fragment;
	}
}
