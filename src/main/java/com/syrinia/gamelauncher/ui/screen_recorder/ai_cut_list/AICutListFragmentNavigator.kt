/*
 * Turns the AI cut list screen's navigation requests into back-stack pops, fragment launches into
 * R.id.fragment_container, and an activity launch for playback. Each call reads the fragment's
 * parentFragmentManager or context when it runs, so it must only be called while the fragment is
 * attached.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.player.VideoPlayerActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment

class AICutListFragmentNavigator(private val fragment: AICutListFragment) : AICutListNavigator {

    override fun onNavigateUp() {
        // Pops the parent fragment manager's back stack instead of finishing the activity.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openVideoPlayerFromAICutList(fileName: String, uri: String, aiCutEntityId: Long) {
        // The click is logged before the player starts, so it is recorded even if the launch
        // fails.
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), fileName, uri, true, aiCutEntityId)
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId, gameName)
    }

    override fun onCheckHighlightResult(entityId: Long) {
        HighlightEditFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, entityId)
    }

    /**
     * Casts the fragment's context to MainViewCallback, so the hosting activity must implement it
     * or this throws ClassCastException.
     */
    override fun openForumReels() {
        (fragment.requireContext() as MainViewCallback).switchToForum()
    }

    override fun openAICutStateList() {
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

}
