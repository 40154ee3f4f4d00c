/*
 * Callbacks the leaderboard screen uses to go back or open a game or user profile.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import org.jetbrains.annotations.NotNull;

public interface LeaderboardNavigator {
    void navigateUp();

    void openGameProfile(@NotNull String name, @NotNull String packageName);

    void openUserProfile(@NotNull String userId);

}
