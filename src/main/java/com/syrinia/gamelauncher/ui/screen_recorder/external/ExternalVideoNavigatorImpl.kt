/*
 * Carries out the external video screen's navigation by acting on the fragment it was given.
 * Screen changes go through that fragment's parent fragment manager into R.id.fragment_container,
 * back navigation pops the same manager's back stack, and the settings action starts a system
 * intent from the fragment's context.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.player.VideoPlayerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment

class ExternalVideoNavigatorImpl constructor(
    private val fragment: ExternalVideoFragment
) : ExternalVideoNavigator {
    override fun onNavigateUp() {
        // popBackStack is asynchronous, so the top entry is removed on a later pass of the
        // fragment manager, not during this call.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openVideoPlayer(fileName: String, uri: String) {
        VideoPlayerFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            fileName,
            uri,
            false,
            null,
            null,
            false
        )
    }

    override fun openSelveTec(
        submitGameId: String,
        localGameId: String,
        highlightGameType: HighlightGameType,
        videoUri: String,
        videoStoreId: Long
    ) {
        SelveTecFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            submitGameId,
            localGameId,
            highlightGameType,
            videoUri,
            videoStoreId
        )
    }

    override fun openAppSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme selects which app's details page opens; here it is this app's own
        // package.
        intent.data = Uri.parse("package:${fragment.requireContext().packageName}")
        // requireContext throws if the fragment is not attached, so this must only run while the
        // fragment is attached.
        fragment.requireContext().startActivity(intent)
    }
}
