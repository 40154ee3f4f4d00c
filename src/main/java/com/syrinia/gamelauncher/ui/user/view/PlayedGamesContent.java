/*
 * Renders played games as a Compose content lambda: invoke receives the current Composer and a
 * changed mask, then draws the stored list through PlayedGamesViewKt.PlayedGames with a new event
 * handler.
 */
package com.syrinia.gamelauncher.ui.user.view;

import androidx.compose.runtime.Composer;

import app.ui.lambdas2.UiEventHandler;

import com.syrinia.core_repo.game.PlayedGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class PlayedGamesContent implements Function2 {
    public final PersistentList<PlayedGame> games;

    public PlayedGamesContent(PersistentList<PlayedGame> persistentList) {
        this.games = persistentList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the mask's low two bits equal 2 and the composer allows skipping; for
        // example a mask of 6 gives 6 & 3 = 2 and skips, while 7 gives 3 and renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiEventHandler eventHandler = new UiEventHandler(14);
        PlayedGamesViewKt.PlayedGames(this.games, eventHandler, composer, 48);
        return Unit.INSTANCE;
    }
}
