/*
 * Applies OXOTheme, with false as its first argument, around the leaderboard screen content built
 * by a LeaderboardScreenLambda that holds the fragment given here.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.syrinia.core.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardThemedContent implements Function2 {
    public final LeaderboardFragment fragment;

    public LeaderboardThemedContent(LeaderboardFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed since the last composition
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each run that is not skipped makes a new LeaderboardScreenLambda, and
            // rememberComposableLambda hands it to the one slot kept under its fixed key.
            ThemeKt.OXOTheme(false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1651046166, true, new LeaderboardScreenLambda(this.fragment), composer, 54),
                    composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
