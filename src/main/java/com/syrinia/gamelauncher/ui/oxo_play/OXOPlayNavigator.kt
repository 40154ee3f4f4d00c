/*
 * Callbacks the OXO play screen uses to go back or to open a game profile, a photo, a YouTube
 * video, a web game, or a media banner at an index.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.media.CarouselMedia

interface OXOPlayNavigator {
    fun navigateUp()
    fun openGameProfile(pkgName: String, gameName: String)
    fun openPhotoPreview(photoUrl: String)
    fun openYTPlayer(ytVideoId: String)
    fun openWebGame(game: GameInfo)
    fun openMediaBanner(mediaList: List<CarouselMedia>, index: Int)
}
