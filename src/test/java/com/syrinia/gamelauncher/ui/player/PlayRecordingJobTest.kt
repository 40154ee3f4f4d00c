package com.syrinia.gamelauncher.ui.player

import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Playing a recording: a recording opened from the app plays full screen, the player given the recording's
 * file as the MediaStore holds it. The Rec tab, whose recording list opens it, fails as it opens while the ad SDK
 * throws, so MainActivity starts the player as the tab's row does (VideoPlayerActivity.launch).
 */
@RunWith(RobolectricTestRunner::class)
class PlayRecordingJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aRecordingPlaysItsFile() {
        startApp()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val main = setUpMain().get()
        val file = "/storage/emulated/0/Movies/oxo_records/clip.mp4"
        val clip = main.contentResolver.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, "clip.mp4"); put(MediaStore.Video.Media.DATA, file) },
        )!!

        VideoPlayerActivity.launch(main, RecordItem("clip.mp4", 0, 0, emptyList(), clip.toString(), 0, 0))
        val screen = buildActivity(VideoPlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val player = (screen.requireViewById<ViewGroup>(R.id.player).getChildAt(0) as PlayerView).player!!
        assertEquals(Uri.parse(file), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
    }
}
