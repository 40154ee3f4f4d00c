/*
 * Navigation callbacks for post detail: going back, opening user or game profiles, a player for
 * ytUrl, photo preview, or login.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose;

import org.jetbrains.annotations.NotNull;

public interface PostDetailNavigator {
    void navigateUp();

    void openUserProfile(@NotNull String nick);

    void openYTPlayer(@NotNull String ytUrl);

    void openPhotoPreview(@NotNull String photoUrl);

    void navigateToGameProfile(@NotNull String gameId, @NotNull String gameName);

    void openLoginPage();
}
