package com.syrinia.gamelauncher.services.highlight

import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.screen_recorder.ffprobe
import com.syrinia.gamelauncher.ui.screen_recorder.recordedCut
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.ui.screen_recorder.until
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 57: the highlight service, started as the app starts it for a submitted cut, fetches the server's segments and
 * cuts them out of the user's recording with ffmpeg (FFmpegKit's stand-in): a free user's one-segment cut ends done,
 * as a video file that keeps the recording's sound, and the server hears of it.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightCutJobTest {
    @After fun stop() = stopApp()

    @Test
    fun `a free user's one-segment cut ends as a highlight file with sound`() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val (entityId, _) = recordedCut(signIn("cutter"), AICutState.SUBMITTED, 1f to 3f)

        HighlightSegmentationService.launch(app)
        val service = Robolectric.buildService(HighlightSegmentationService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        val cuts = DatabaseModule().provideDatabase(app).aiCutDao()
        until { runBlocking { cuts.getAICutEntity(entityId)!!.state == AICutState.SUCCESS_STATE_POSTED } }

        val cut = runBlocking { cuts.getAICutEntity(entityId)!!.finalVideoUri!! }
        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", cut))
        assertEquals(2.0, ffprobe("format=duration", cut).single().toDouble(), 0.2)
        service.destroy()
    }
}
