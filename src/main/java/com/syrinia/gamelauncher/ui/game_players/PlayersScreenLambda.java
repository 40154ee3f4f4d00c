/*
 * Composable body that draws PlayersScreen for the fragment held in $fragment, passing a callback
 * built around that fragment; ThemedContentLambda places it inside the theme.
 */
package com.syrinia.gamelauncher.ui.game_players;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayersScreenLambda implements Function2 {
	public final PlayersFragment $fragment;

	public PlayersScreenLambda(PlayersFragment playersFragment) {
		this.$fragment = playersFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The body runs unless the low two bits of the mask equal 2 and the composer allows
		// skipping; for example, mask 6 gives 2 and may skip, while mask 0 always runs.
		if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
			PlayersScreenKt.PlayersScreen(null, new PlayersFragment$onCreateView$1$1$1$1$1(this.$fragment), composer, 0, 1);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
