/*
 * Turns the selector's navigation requests into fragment transactions on the hosting fragment's
 * parent FragmentManager. Each forward action opens its target screen in R.id.fragment_container
 * through that screen's own launch helper. Going up either pops one entry or clears the whole
 * stack.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.fragment.app.FragmentManager
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.player.VideoPlayerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import timber.log.Timber

class ReelPublishSelectorNavigatorImpl(
    private val fragment: ReelPublishSelectorFragment,
) : ReelPublishSelectorNavigator {
    override fun onNavigateUp(backToRoot: Boolean) {
        if (backToRoot) {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack;
            // afterwards the host, if it is a MainViewCallback, switches to the forum.
            fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragment.mainViewCallback?.switchToForum()
        } else {
            // Pops only the topmost entry, returning to the previous screen.
            fragment.parentFragmentManager.popBackStack()
        }
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameId,
            gameName,
        )
    }

    override fun openVideoPlayer(fileName: String, uri: String) {
        Timber.d("openVideoPlayer: $fileName, $uri")
        VideoPlayerFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            fileName,
            uri,
            actionable = false,
        )
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
        )
    }
}
