/*
 * Declares navigation and game actions as one interface, so an implementer decides how each is
 * carried out; callers pass posts, URLs, user ids or GameInfo values and get nothing back.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail;

import com.syrinia.core_repo.api.response.GameInfo;
import com.syrinia.core_repo.post.GamePost;

import org.jetbrains.annotations.NotNull;

public interface GameProfileNavigator {

  void navigateUp();

  void navigateToLoginPage();

  void navigateToPublishPage(@NotNull String postCategory);


  void openPost(@NotNull GamePost post);

  void openPhotoPreview(@NotNull String url);

  void openYTPlayer(@NotNull String url);

  void navigateToUserYTTab();

  void openUserProfile(@NotNull String userId);

  void installGame(@NotNull GameInfo game);

  void openGame(@NotNull GameInfo game);

  void openGameWithBoost(@NotNull GameInfo game);

  void showPlayers(@NotNull GameInfo game);

}
