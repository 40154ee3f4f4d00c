/*
 * Turns the recording list's actions into navigation for RecordingListFragment. Sharing opens a
 * system chooser and playback starts VideoPlayerActivity. Game profile, ZendeNex and SelveTec
 * screens are launched into R.id.fragment_container through the fragment's parent fragment
 * manager. Each method reads the activity, context or manager from the fragment, so calls must
 * happen while it is attached; requireActivity and requireContext throw otherwise.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri
import androidx.core.app.ShareCompat
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.player.VideoPlayerActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecFragment

/**
 * RecordItem的点击事件
 *
 * @param fragment [RecordingListFragment]
 */
public class RecordingListFragmentNavigator(
    private val fragment: RecordingListFragment
) : RecordingListNavigator {
    fun onShare(recordItem: RecordItem) {
        // Parses the record's uri string and shares it as a single stream typed video/mp4, so the
        // chooser offers apps that accept that type.
        ShareCompat.IntentBuilder(fragment.requireActivity())
            .setStream(Uri.parse(recordItem.uri))
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    fun openVideoPlayer(recordItem: RecordItem) {
        // The click is logged before the launch, so a launch that throws still records it.
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), recordItem)
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId, gameName)
    }

    /**
     * Unlike openVideoPlayer, this passes the file name and uri separately with a false flag whose
     * meaning VideoPlayerActivity defines.
     */
    override fun openVideoPlayerFromRecordingList(fileName: String, uri: String) {
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), fileName, uri, false)
    }

    override fun openZendeNex(videoUri: String, mediaStoreId: Long) {
        ZendeNexFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, videoUri, mediaStoreId)
    }

    /**
     * This overload opens ZendeNex without a video uri or MediaStore id.
     */
    override fun openZendeNex() {
        ZendeNexFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openSelveTec(
        submitGameId: String,
        localGameId: String,
        highlightGameType: HighlightGameType,
        videoUri: String,
        videoStoreId: Long
    ) {
        // Forwards both game ids, the highlight type and the video's uri and store id unchanged
        // and in that order.
        SelveTecFragment.launch(
            fragment.parentFragmentManager, R.id.fragment_container,
            submitGameId, localGameId, highlightGameType, videoUri, videoStoreId
        )
    }
}
