/*
 * Wraps the navigator's openPhotoPreview as a function value that takes the photo URL.
 */
package com.syrinia.gamelauncher.ui.game_players

class OpenPhotoPreviewFunction(
  private val navigator: PlayersNavigator
): Function1<String, Unit> {
  override fun invoke(photoUrl: String) {
    navigator.openPhotoPreview(photoUrl)
  }
}
