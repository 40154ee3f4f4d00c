/*
 * Turns each navigation request from the screen recorder UI into an action on the hosting
 * ScreenRecorderFragment. Most requests open a page on its parent fragment manager in
 * R.id.fragment_container, some switch tabs through the host's MainViewCallback, and two start
 * activities. These methods read requireContext, parentFragmentManager or viewCallback, so calls
 * are only valid while the fragment is attached, because those accessors throw otherwise.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.topFragment
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.player.VideoPlayerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingFragment

class ScreenRecorderFragmentNavigator(
    private val fragment: ScreenRecorderFragment,
) : ScreenRecorderNavigator {
    override fun onNavigateUp() {
    }

    override fun goAppSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI points the system settings screen at this app's own details page.
        intent.data =
            Uri.parse("package:" + fragment.requireContext().packageName)
        fragment.requireContext().startActivity(intent)
    }

    override fun launchRecordingService() {
        // Recording permission is requested through a separate activity, which is given the
        // application context instead of the fragment's.
        val ctx = fragment.requireContext().applicationContext
        RequestRecordPermissionActivity.launchToRequestPermission(ctx)
    }

    override fun navigateToLauncher() {
        fragment.viewCallback.switchToHome()
    }

    override fun navigateToRecorderSettings() {
        RecordSettingFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
        )
    }

    override fun navigateUp() {
        // When topFragment finds a fragment in the container, only the latest back-stack entry is
        // popped, and popBackStack queues that pop instead of running it immediately. When the
        // container is empty, the user is sent to launcher home instead.
        if (fragment.parentFragmentManager.topFragment(R.id.fragment_container) != null) {
            fragment.parentFragmentManager.popBackStack()
        } else {
            // nothing on top, go back to launcher home
            fragment.viewCallback.switchToHome()
        }
    }

    override fun onCheckHighlightResult(cutId: Long) {
        HighlightEditFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            cutId = cutId,
        )
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
        )
    }

    /**
     * This overload differs from the one above only in passing a chosen video, given by its uri
     * and media store id, on to ZendeNexFragment.
     */
    override fun openZendeNex(videoUri: String, mediaStoreId: Long) {
        ZendeNexFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            videoUri,
            mediaStoreId,
        )
    }

    override fun openAICutStateList() {
        AICutOngoingFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
        )
    }

    override fun openSelveTec(
        submitGameId: String,
        localGameId: String,
        highlightGameType: HighlightGameType,
        videoUri: String,
        videoStoreId: Long
    ) {
        // All five identifiers are forwarded unchanged; this navigator does not check them.
        SelveTecFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            submitGameId,
            localGameId,
            highlightGameType,
            videoUri,
            videoStoreId,
        )
    }

    override fun openForumReels() {
        // Passing null with the inclusive flag pops every entry on the back stack, so no recorder
        // pages remain before the switch to the forum tab.
        fragment.parentFragmentManager.popBackStack(
            null,
            android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        fragment.viewCallback.switchToForum()
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameId,
            gameName,
        )
    }

    /**
     * A null gameId is passed on as it is, and atPosition selects the page the pager opens on.
     */
    override fun openScreenshotPager(gameId: String?, atPosition: Int) {
        ScreenshotPagerFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameId,
            atPosition,
        )
    }

    override fun openVideoPlayerFromAICutList(fileName: String, uri: String, aiCutEntityId: Long) {
        // Both player entries log the same click event first. isAiCut, together with aiCutEntityId
        // here or fromRecordingList below, tells the player which list the item came from.
        Analytics.logClickRecordItem()
        VideoPlayerFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            fileName = fileName,
            uri = uri,
            isAiCut = true,
            aiCutEntityId = aiCutEntityId,
        )
    }

    override fun openVideoPlayerFromRecordingList(fileName: String, uri: String) {
        Analytics.logClickRecordItem()
        // No aiCutEntityId is given for recordings, so the player gets whatever default its launch
        // method declares.
        VideoPlayerFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            fileName = fileName,
            uri = uri,
            isAiCut = false,
            fromRecordingList = true,
        )
    }
}
