package com.syrinia.gamelauncher.ui.reels.publish

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.main.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * Publishing a highlight as a reel: the publish link opens the reel publisher with the user's finished AI cut;
 * picking it and "Publish" uploads the video and its thumbnail (Cloud Storage stand-in), posts the reel to the server
 * under the user, and marks the cut with the new reel; a cut of three minutes or more is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReelPublishJobTest {
    @After fun stop() = stopApp()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val cuts get() = DatabaseModule().provideDatabase(app).aiCutDao()

    /** Stores the user's finished cut of [durationMs], opens the publish link and publishes the cut; gives its row. */
    private fun publish(durationMs: Long): Pair<MainActivity, Long> {
        val video = File(app.filesDir, "cut_9001.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$durationMs")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        val id = runBlocking {
            cuts.insert(AICutEntity(cutId = 9001, gameId = "com.example.arena", originalVideoId = 9001, state = AICutState.SAVED, watched = true,
                submitGameId = "com.example.arena", finalVideoUri = Uri.fromFile(video).toString(), originalVideoMD5 = "md5-9001"))
        }

        val main = openLink("oxo://app.example/highlights/publish")
        awaitFrames { onTop(main) is ReelPublishSelectorFragment }
        // The cut's cell: 9:16, with no text.
        node(screen(main)) { SemanticsActions.OnClick in it.config && it.boundsInWindow.run { height > 0 && kotlin.math.abs(width / height - 0.5625f) < 0.01f } }.tap()
        tapText(main, main.getString(R.string.publish_highlight))
        return main to id
    }

    @Test
    fun aPickedCutIsPublishedAsTheUsersReel() {
        val me = startSignedIn()
        val (_, id) = publish(30_000)

        awaitFrames { runBlocking { cuts.getAICutEntity(id) }?.reelId != null }
        val reel = runBlocking { api<ReelsApi>("bob").getReel(cuts.getAICutEntity(id)!!.reelId!!) }
        assertEquals(me, reel.userId)
        assertEquals(true, reel.videoUrl.contains("9001"))
        assertEquals(true, reel.thumbnailUrl.contains("thumb_${me}_9001"))
    }

    /** A reel lasts less than three minutes: a longer cut is refused with the limit's dialog, and nothing is posted. */
    @Test
    fun aCutOfThreeMinutesIsRefused() {
        startSignedIn()
        val (main, id) = publish(180_000)

        awaitShown { app.getString(R.string.reel_duration_limit) in shownTexts() }
        shot("trim4-reel-too-long", onTop(main)!!.view)
        assertEquals(null, runBlocking { cuts.getAICutEntity(id) }!!.reelId)
    }
}
