/*
 * Declares the navigation the players screen needs, on top of the user actions it inherits from
 * UserActionNavigator.
 */
package com.syrinia.gamelauncher.ui.game_players

import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

interface PlayersNavigator: UserActionNavigator {
  fun navigateUp()

  fun openUserProfile(userId: String)

  fun openGameResume(gameResume: GameResumeUiModel, userId: String)

  fun openPhotoPreview(photoUrl: String)
}
