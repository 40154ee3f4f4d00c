/*
 * Carries out player navigation through the fragment's parent FragmentManager, so each move acts
 * on the back stack that holds the player.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.fragment.app.FragmentManager
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment

class VideoPlayerNavigatorImpl(
    private val fragment: VideoPlayerFragment
) : VideoPlayerNavigator {
    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openZendeNex(videoUri: String, mediaStoreId: Long) {
        ZendeNexFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            videoUri,
            mediaStoreId
        )
    }

    override fun onNavigateToForum() {
        // A null name with INCLUSIVE pops the whole back stack before switching to the forum.
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragment.mainViewCallback?.switchToForum()
    }
}
