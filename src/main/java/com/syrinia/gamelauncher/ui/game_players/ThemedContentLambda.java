/*
 * Composable body that wraps the players screen in OXOTheme. It remembers a composable lambda
 * around PlayersScreenLambda for the same fragment and passes it to the theme as content.
 */
package com.syrinia.gamelauncher.ui.game_players;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.core.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
	public final PlayersFragment $fragment;

	public ThemedContentLambda(PlayersFragment playersFragment) {
		this.$fragment = playersFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Same skip test as in PlayersScreenLambda: the body is skipped only when the low two bits
		// are 2 and the composer may skip.
		if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
			// rememberComposableLambda keeps one lambda instance across recompositions instead of
			// allocating a new content lambda on each pass.
			ThemeKt.OXOTheme(false, ComposableLambdaKt.rememberComposableLambda(1507893446, true, new PlayersScreenLambda(this.$fragment), composer, 54), composer, 48, 1);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
