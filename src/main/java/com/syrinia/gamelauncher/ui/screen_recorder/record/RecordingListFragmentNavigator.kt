package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.net.Uri
import androidx.core.app.ShareCompat
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.player.VideoPlayerActivity

/**
 * RecordItem的点击事件
 *
 * @param fragment [RecordingListFragment]
 */
public class RecordingListFragmentNavigator(
    private val fragment: RecordingListFragment
) : RecordingListNavigator {
    override fun onShare(recordItem: RecordItem) {
        // Shares the record's uri as a video/mp4 stream through the system chooser;
        // requireActivity throws if the fragment is no longer attached.
        ShareCompat.IntentBuilder(fragment.requireActivity())
            .setStream(Uri.parse(recordItem.uri))
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    override fun openVideoPlayer(recordItem: RecordItem) {
        // Logged before the player is launched.
        Analytics.logClickRecordItem()
        VideoPlayerActivity.launch(fragment.requireContext(), recordItem)
    }
}
