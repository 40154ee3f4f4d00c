/*
 * Navigation actions for the players screen: going back, logging in, opening a profile.
 */
package com.syrinia.gamelauncher.ui.game_players;

import org.jetbrains.annotations.NotNull;

public interface PlayersNavigator {
    void navigateUp();

    void openLoginPage();

    void openUserProfile(@NotNull String userId);
}
