/*
 * Carries out OXOPlayNavigator by turning each request into another screen's launch call. Every
 * launch goes through the host fragment's parent fragment manager into R.id.fragment_container,
 * and navigateUp pops that same back stack. As a result, screens opened from OXO Play stack above
 * it and return to it on back.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.media.CarouselMedia
import com.syrinia.gamelauncher.ui.media.CarouselMediaFragment
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment
import timber.log.Timber

/**
 * hostFragment must be attached when any method runs, because parentFragmentManager throws
 * IllegalStateException otherwise.
 */
class OXOPlayFragmentNavigator(private val hostFragment: OXOPlayFragment) : OXOPlayNavigator {

    override fun navigateUp() {
        hostFragment.parentFragmentManager.popBackStack()
    }

    override fun openGameProfile(pkgName: String, gameName: String) {
        GameProfileFragment.launch(hostFragment.parentFragmentManager, R.id.fragment_container, pkgName, gameName)
    }

    /**
     * index is passed through unchecked, so the caller must keep it within mediaList.
     */
    override fun openMediaBanner(mediaList: List<CarouselMedia>, index: Int) {
        CarouselMediaFragment.launch(hostFragment.parentFragmentManager, R.id.fragment_container, mediaList, index)
    }

    override fun openPhotoPreview(photoUrl: String) {
        PhotoPreviewFragment.launch(hostFragment.parentFragmentManager, R.id.fragment_container, photoUrl)
    }

    override fun openWebGame(game: GameInfo) {
        // The web-game flag comes from comparing gameType with GameType.WebGame; gameId and
        // gameUrl are passed through as they are.
        BoosterFragment.launch(hostFragment.parentFragmentManager, R.id.fragment_container, game.gameId, game.gameType == GameType.WebGame, game.gameUrl)
    }

    override fun openYTPlayer(ytVideoId: String) {
        Timber.d("ytVideoId: $ytVideoId")
        YTPlayerFragment.launch(hostFragment.parentFragmentManager, R.id.fragment_container, ytVideoId, "")
    }
}
