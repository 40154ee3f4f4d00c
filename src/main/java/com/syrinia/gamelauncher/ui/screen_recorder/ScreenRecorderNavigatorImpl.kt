/*
 * Turns screen-recorder UI requests into navigation. Most destinations are fragments launched into
 * R.id.fragment_container through the host fragment's parentFragmentManager. System settings,
 * sharing and video playback start activities instead. Home and forum switches go through the
 * host's viewCallback. The host fragment's context, activity and manager are read when each method
 * is called, so methods using requireContext or requireActivity throw if the fragment is not
 * attached.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ShareCompat

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.topFragment
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.player.VideoPlayerActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingFragment

class ScreenRecorderNavigatorImpl(
    val fragment: ScreenRecorderFragment,
    val composeView: ComposeView,
) : ScreenRecorderNavigator {

    override fun goAppSetting() {

        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).apply {
            // The package: scheme plus this app's package name opens the settings page for this
            // app rather than a general list.
            data = Uri.parse("package:" + fragment.requireContext().packageName)
        }
        composeView.context.startActivity(intent)
    }

    override fun navigateUp() {
        // When topFragment finds something in fragment_container, the back stack is popped. When
        // it returns null, control goes to the home screen through viewCallback instead.
        val topFragment = fragment.parentFragmentManager.topFragment(R.id.fragment_container)

        if (topFragment != null) {
            fragment.parentFragmentManager.popBackStack()
        } else {
            fragment.viewCallback.switchToHome()
        }
    }

    /**
     * Offers the recording's uri to the system share sheet as a single video/mp4 stream, using the
     * host activity to start the chooser.
     */
    fun onShare(recordItem: RecordItem) {
        ShareCompat.IntentBuilder(fragment.requireActivity())
            .setStream(Uri.parse(recordItem.uri))
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    override fun openScreenshotPager(selectedPath: String?, position: Int) {
        ScreenshotPagerFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            selectedPath,
            position
        )
    }

    fun openVideoPlayer(recordItem: RecordItem) {
        // Logs the same click event that both list-based player openers below also log, before the
        // player activity starts.
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), recordItem)
    }

    override fun launchRecordingService() {
        fragment.requireContext().let { context ->
            ScreenRecordFloatingService.launchFloating(context)
        }
    }

    override fun navigateToLauncher() {
        fragment.viewCallback.switchToHome()
    }

    override fun navigateToRecorderSettings() {
        RecordSettingFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    /**
     * Behaves exactly like navigateUp, exposed under the interface's second name.
     */
    override fun onNavigateUp() = navigateUp()

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId, gameName)
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    /**
     * Overload that passes a video uri and its mediaStoreId to the chooser fragment; the
     * no-argument overload opens it without them.
     */
    override fun openZendeNex(videoUri: String, mediaStoreId: Long) {
        ZendeNexFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, videoUri, mediaStoreId)
    }

    override fun openAICutStateList() {
        AICutOngoingFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openForumReels() {
        fragment.viewCallback.switchToForum()
    }

    override fun openVideoPlayerFromAICutList(fileName: String, uri: String, aiCutEntityId: Long) {
        Analytics.logClickRecordItem()
        // The true flag and entity id mark this as the AI-cut entry, while the recording-list
        // opener passes false and no id.
        VideoPlayerActivity.launch(fragment.requireContext(), fileName, uri, true, aiCutEntityId)
    }

    override fun onCheckHighlightResult(entityId: Long) {
        HighlightEditFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, entityId)
    }

    override fun openVideoPlayerFromRecordingList(fileName: String, uri: String) {
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), fileName, uri, false)
    }

    override fun openSelveTec(
        submitGameId: String,
        localGameId: String,
        highlightGameType: HighlightGameType,
        videoUri: String,
        videoStoreId: Long
    ) {
        // All five arguments are forwarded in order to the uploader fragment, together with the
        // shared container id.
        SelveTecFragment.launch(
            fragment.parentFragmentManager, R.id.fragment_container,
            submitGameId, localGameId, highlightGameType, videoUri, videoStoreId
        )
    }
}
