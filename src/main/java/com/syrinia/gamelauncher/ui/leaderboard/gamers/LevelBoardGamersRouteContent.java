/*
 * Runs the level board gamers route: each invocation that is not skipped wraps the held fragment
 * in a new GamersNavigatorImpl and passes it to LevelBoardGamersRoute, with a null second
 * argument.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelBoardGamersRouteContent implements Function2 {
    public final LevelBoardGamersFragment fragment;

    public LevelBoardGamersRouteContent(LevelBoardGamersFragment fragment) {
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
            LevelBoardGamersScreenKt.LevelBoardGamersRoute(new GamersNavigatorImpl(this.fragment), null, composer, 0, 2);
        }

        return Unit.INSTANCE;
    }
}
