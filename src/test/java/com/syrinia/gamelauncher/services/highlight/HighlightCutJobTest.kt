package com.syrinia.gamelauncher.services.highlight

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitStartedService
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ffprobe
import com.syrinia.gamelauncher.ui.screen_recorder.recordedCut
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.clickText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 57 and 83: the highlight service, started as the app starts it for a submitted cut, fetches the server's
 * segments and cuts them out of the user's recording with ffmpeg (FFmpegKit's stand-in): a free user's cut ends done,
 * as a video file that keeps the recording's sound, and the server hears of it. Jobs 58/63: the service's notifications:
 * a finished cut's opens its highlight, the progress one the cuts in progress.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightCutJobTest {
    @After fun stop() = stopApp()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val cuts get() = DatabaseModule().provideDatabase(app).aiCutDao()

    /** The service, as the app's start starts it: the Community tab's model schedules the cuts left pending. */
    private fun startService(): ServiceController<HighlightSegmentationService> {
        setUpMain()
        return Robolectric.buildService(HighlightSegmentationService::class.java, awaitStartedService(HighlightSegmentationService::class.java))
            .create().startCommand(0, 1)
    }

    /** Starts the service; gives the final file of [entityId]'s cut once it is done. */
    private fun cut(entityId: Long): String {
        val service = startService()
        awaitFrames { runBlocking { cuts.getAICutEntity(entityId)!!.state in listOf(AICutState.SUCCESS_STATE_POSTED, AICutState.FAILED) } }
        val cut = runBlocking { cuts.getAICutEntity(entityId)!! }
        assertEquals(cut.stateCause, AICutState.SUCCESS_STATE_POSTED, cut.state)
        service.destroy()
        return cut.finalVideoUri!!
    }

    @Test
    fun `a free user's one-segment cut ends as a highlight file with sound`() {
        startApp()
        val (entityId, cutId) = recordedCut(signIn(), AICutState.SUBMITTED, 1f to 3f)

        val cut = cut(entityId)
        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", cut))
        assertEquals(2.0, ffprobe("format=duration", cut).single().toDouble(), 0.2)
        // Job 63: the finished cut's notice, whose tap opens its highlight.
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20231211)
        assertEquals(app.getString(R.string.highlight_success_title), notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(cutId, shadowOf(notice.contentIntent).savedIntent.getLongExtra("PARAM_AI_CUT_HIGHLIGHT_ID", -1))
    }

    @Test
    fun `two segments are joined into one highlight, crossfaded`() {
        startApp()
        val (entityId, _) = recordedCut(signIn(), AICutState.SUBMITTED, 0f to 1.5f, 2f to 3.5f)

        val cut = cut(entityId)
        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", cut))
        // 1.5 s and 1.5 s less the half-second crossfade.
        assertEquals(2.5, ffprobe("format=duration", cut).single().toDouble(), 0.2)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the service's notification opens the cuts in progress, where a finished cut opens its editor`() {
        startApp()
        val (_, cutId) = recordedCut(signIn(), AICutState.DONE, 1f to 3f)

        val service = startService()
        val tap = shadowOf(shadowOf(service.get()).lastForegroundNotification.contentIntent).savedIntent
        service.destroy()
        // A cut left submitting by an earlier run: no job holds it, so opening the list fails it.
        val stuck = runBlocking {
            cuts.insert(AICutEntity(gameId = "com.example.arena", originalVideoId = 7, state = AICutState.SUBMITTING,
                watched = false, submitGameId = "com.example.arena"))
        }
        val main = buildActivity(MainActivity::class.java, tap).setup().get()
        Thread.setDefaultUncaughtExceptionHandler(null)

        val edit = app.getString(R.string.edit)
        awaitFrames { "oxo_record.mp4" in shownTexts() && edit in shownTexts() }
        shot("background3-ai-cut-ongoing")
        assertEquals(AICutState.FAILED, runBlocking { cuts.getAICutEntity(stuck)!!.state })
        clickText(edit)
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is HighlightEditFragment }
        assertEquals(cutId, main.supportFragmentManager.fragments.last().requireArguments().getLong("cutId"))
    }
}
