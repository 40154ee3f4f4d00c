package com.syrinia.gamelauncher.ui.screen_recorder

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.services.screen_record.RequestRecordPermissionActivity
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordFloatingService
import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.views
import com.syrinia.gamelauncher.ui.player.VideoPlayerFragment
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.ui_floating.R as FloatingR
import com.syrinia.ui_floating.screen_tools.ScreenToolsBubbleView
import com.syrinia.ui_floating.screen_tools.ScreenToolsControllerView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The Rec tab's own entries, from MainActivity under App: the record button, the settings icon, the
 * AI-cut button to the chooser, the submitted cut and the finished cut on the Highlights page. The user is signed in and has granted the media and recording
 * permissions and the overlay before.
 */
@RunWith(RobolectricTestRunner::class)
class RecorderJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startApp()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE,
        )
        ShadowSettings.setCanDrawOverlays(true)
        uid = signIn()
    }

    private lateinit var uid: String

    @After fun stop() = stopApp()

    @Test
    fun `the record tap asks screen-capture consent and the floating helper records and saves a recording`() {
        // The round button opens in two halves; the record one asks for the permissions it lacks and the overlay, then
        // starts the recorder.
        openRecTab()
        click(roundButton().second)

        val ask = shadowOf(app).nextStartedActivity
        assertEquals(RequestRecordPermissionActivity::class.java.name, ask.component?.className)
        val consent = buildActivity(RequestRecordPermissionActivity::class.java, ask).setup().get()
        // The screen-capture consent it asks for (the launch above is listed first, with no request code).
        var capture: ShadowActivity.IntentForResult? = null
        awaitFrames { shadowOf(consent).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.also { capture = it } != null }
        // The user allows the capture: the system hands back a projection token (the device's).
        val token = Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, object : Binder() {
            override fun queryLocalInterface(descriptor: String) = IMediaProjection.Default()
        })
        shadowOf(consent).receiveResult(capture!!.intent, Activity.RESULT_OK, token)
        awaitFrames { consent.isFinishing }

        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == ScreenRecordFloatingService::class.java.name }
        val service = Robolectric.buildService(ScreenRecordFloatingService::class.java, started).create().startCommand(0, 1)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        assertEquals(1, windows.filterIsInstance<ViewGroup>().count { it.getChildAt(0) is ScreenToolsBubbleView })
        assertTrue(service.get().screenRecordManager.isProjectionGranted())

        // The helper's bubble opens its controls; their record button starts the recording, which the bubble times.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val bubble = windows.filterIsInstance<ViewGroup>().firstNotNullOf { it.getChildAt(0) as? ScreenToolsBubbleView }
        val controls = windows.filterIsInstance<ScreenToolsControllerView>().single()
        bubble.performClick()
        controls.findViewById<View>(FloatingR.id.startRecord)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_500))
        assertEquals("00:05", bubble.findViewById<TextView>(FloatingR.id.recordingTime)!!.text.toString())
        awaitMain { service.get().viewModel.state.value.recordingState == ScreenRecordState.Recording }
        // The encoder is the device's: what it wrote to the recorder's file is a video the test makes. The file is the
        // recorder's own (another build's JVM may record into the same temp folder at once).
        val manager = service.get().screenRecordManager
        val recorded = manager.javaClass.getDeclaredField("file").apply { isAccessible = true }.get(manager) as File
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=10", recorded.path)

        // The stop button saves it to the gallery under Movies/oxo_records and lists it among the recordings.
        controls.findViewById<View>(FloatingR.id.stop)!!.performClick()
        val recordings = DatabaseModule().provideDatabase(app).recordingDao()
        awaitMain { runBlocking { recordings.getRecordings() }.isNotEmpty() }
        val saved = runBlocking { recordings.getRecordings() }.single().videoUri
        assertTrue(app.contentResolver.openInputStream(saved)!!.use { it.readBytes() }.contentEquals(recorded.readBytes()))
        assertEquals("Movies/oxo_records", app.contentResolver.query(saved, arrayOf(MediaStore.MediaColumns.RELATIVE_PATH), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) })
        service.destroy()
    }

    @Test
    fun `the settings open from the tab and each row opens on its current value`() {
        openRecTab()
        click(iconButtons().first()) // the settings icon in the app bar
        awaitFrames { composeNodes().any { it.text == app.getString(R.string.string_frame_rate) } }
        val current = listOf(
            R.string.string_resolution to "720p", R.string.string_frame_rate to "30 FPS", R.string.string_bitrate to "6.8 Mbps",
            R.string.string_audio_source to "Mic", R.string.string_audio_bitrate to "128 kbps",
            R.string.string_audio_sample_rate to "48 kHz",
        )
        current.forEach { (row, value) ->
            click(shown(app.getString(row)))
            assertEquals(app.getString(row), value, chosen())
            click(shown(value)) // choosing closes the dialog
        }

        click(shown(app.getString(R.string.string_frame_rate)))
        click(shown("60 FPS"))
        assertEquals(60, app.getSharedPreferences("record", 0).getInt("record.fps", 0))
        click(shown(app.getString(R.string.string_frame_rate)))
        assertEquals("60 FPS", chosen())
    }

    @Test
    fun `a finished cut stores its segment count on its own row and leaves another highlight's count as it was`() {
        val cuts = DatabaseModule().provideDatabase(app).aiCutDao()
        var other = 0L
        val (_, cut) = cutFromRecTab(uid, 1f to 3f, 5f to 7f) {
            // Another highlight of the user's, of three segments, is in the store when this cut is cut.
            other = runBlocking { cuts.insert(AICutEntity(cutId = 77, gameId = "com.example.arena", originalVideoId = 77,
                state = AICutState.SAVED, segmentCount = 3, watched = true, submitGameId = "com.example.arena")) }
        }
        assertEquals(listOf(2, 3), listOf(cut.segmentCount, runBlocking { cuts.getAICutEntity(other) }!!.segmentCount))
    }

    /** The option shown as chosen in the open selection dialog. */
    private fun chosen() = composeNodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
        .last { node -> node.children.any { it.text.isNotEmpty() } }.children.first { it.text.isNotEmpty() }.text

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the AI-cut button submits the chosen recording, and the finished cut, checked from the Highlights page, is listed there and plays`() {
        val (main, cut) = cutFromRecTab(uid, 1f to 3f)
        assertEquals(listOf("com.example.arena", "com.example.arena"),
            listOf(cut.submitGameId, runBlocking { api<HighlightApi>(uid).getHighlight(cut.cutId!!) }.gameId))
        // A free user's cut spends one of the three "skip-ad" rewards a new account gets.
        assertEquals(2, runBlocking { api<UserApi>(uid).getReward("skip-ad") }.count)

        // The finished cut's popup shows; closed, it leaves the Highlights page, where the cut is done.
        awaitFrames { main.supportFragmentManager.fragments.any { it is CompletedHighlightFragment } }
        main.onBackPressedDispatcher.onBackPressed()
        val check = app.getString(R.string.go_to_check)
        awaitFrames { main.supportFragmentManager.fragments.none { it is CompletedHighlightFragment } && composeNodes().any { it.text == check } }
        assertEquals(AICutState.DONE, cut.state)
        closeAiCutIntro()
        shot("rec-highlights-finished-cut")
        click(shown(check))
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is HighlightEditFragment }
        assertEquals(cut.cutId, main.supportFragmentManager.fragments.last().requireArguments().getLong("cutId"))

        // Checked and exported as it is once the editor has loaded it, the cut leaves the pending header for the page's
        // list, and its card plays it.
        awaitFrames { composeNodes().any { it.text == app.getString(R.string.ai_cut_success) } }
        click(shown(app.getString(R.string.export)))
        val done = shown(app.getString(R.string.all_done))
        shot("exported-highlight")
        click(done)
        val pending = app.getString(R.string.pending_cuts, 1)
        // The card shows when it was made (its length is what the phone's media reader finds in the exported file).
        val card = app.getString(R.string.just_now)
        awaitFrames { main.supportFragmentManager.fragments.none { it is HighlightEditFragment } && composeNodes().none { it.text == pending } && composeNodes().any { it.text == card } }
        shot("rec-highlights-saved-cut")
        click(shown(card))
        awaitFrames { (main.supportFragmentManager.fragments.lastOrNull() as? VideoPlayerFragment)?.view?.let { v -> views(v).any { it is PlayerView && it.player != null } } == true }
        val player = views(main.supportFragmentManager.fragments.last().requireView()).filterIsInstance<PlayerView>().single().player!!
        val saved = runBlocking { DatabaseModule().provideDatabase(app).aiCutDao().getAICutEntity(cut.id) }!!
        assertEquals(AICutState.SAVED to saved.finalVideoUri, saved.state to player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        shot("rec-highlight-player")
    }
}
