/*
 * Turns the detail screen's navigation requests into fragment launches on the detail fragment's
 * parent manager, each into R.id.fragment_container.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment

class GameResumeDetailNavigatorImpl(private val fragment: GameResumeDetailFragment) : GameResumeDetailNavigator {
    override fun openGameProfile(gameInfo: GameInfo) {
        val fm = fragment.parentFragmentManager
        GameProfileFragment.launch(fm, R.id.fragment_container, gameInfo.gameId, gameInfo.name, gameInfo.platform)
    }

    override fun openPhotoPreview(photoUrl: String) {
        val fm = fragment.parentFragmentManager
        PhotoPreviewFragment.launch(fm, R.id.fragment_container, photoUrl)
    }

    override fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>) {
        // indexOf gives -1 when reel is absent from reels, and coerceAtLeast turns that into 0, so
        // the list opens at its first item instead of an invalid index.
        val index = reels.indexOf(reel).coerceAtLeast(0)
        val fm = fragment.parentFragmentManager
        ReelsFragment.launch(fm, R.id.fragment_container, index, reels)
    }

    override fun openReelPublisher() {
        val fm = fragment.parentFragmentManager
        ReelPublishSelectorFragment.launch(fm, R.id.fragment_container)
    }

    override fun navigateUp() {
        // popBackStack is asynchronous: the parent manager removes its top back-stack entry the
        // next time it executes pending transactions.
        fragment.parentFragmentManager.popBackStack()
    }
}
