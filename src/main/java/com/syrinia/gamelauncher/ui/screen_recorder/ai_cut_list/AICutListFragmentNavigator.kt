package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.player.VideoPlayerActivity

class AICutListFragmentNavigator(private val fragment: AICutListFragment) : AICutListNavigator {

    override fun onNavigateUp() {
        // Pops the back stack of the manager that hosts this fragment. Nothing happens when that
        // stack is empty.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openVideoPlayer(fileName: String, uri: String, isAICut: Boolean, aiCutEntityId: Long?) {
        // Logged before the launch, so the click is counted even if starting the activity fails.
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), fileName, uri, isAICut, aiCutEntityId)
    }

    override fun openAICutStateList() {
    }

    override fun openExternalVideoUploader() {
    }

}
