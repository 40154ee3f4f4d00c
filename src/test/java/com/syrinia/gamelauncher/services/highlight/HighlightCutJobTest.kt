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
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.newIntent
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.screen_recorder.ffprobe
import com.syrinia.gamelauncher.ui.screen_recorder.cutService
import com.syrinia.gamelauncher.ui.screen_recorder.requestCutFromRecTab
import com.syrinia.gamelauncher.ui.screen_recorder.signIn
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickCommunityIcon
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.screen_recorder.cutFromRecTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The highlight service, started as the app starts it for a cut asked for on the Rec tab, fetches the
 * server's segments and cuts them out of the user's recording with ffmpeg (FFmpegKit's stand-in): a free user's cut
 * ends done, as a video file that keeps the recording's sound, and the server hears of it. The service's
 * notifications: a finished cut's opens its highlight, the progress one the cuts in progress; a failed cut's notice
 * comes from the server into the Community tab's notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the Rec tab shows its AI-cut entry
class HighlightCutJobTest {
    @After fun stop() = stopAppAndFresco()

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val cuts get() = DatabaseModule().provideDatabase(app).aiCutDao()

    @Test
    fun `a free user's one-segment cut ends as a highlight file with sound`() {
        startApp()
        val (main, cut) = cutFromRecTab(signIn(), 1f to 3f)

        assertEquals(AICutState.DONE, cut.state)
        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", cut.finalVideoUri!!))
        assertEquals(2.0, ffprobe("format=duration", cut.finalVideoUri!!).single().toDouble(), 0.2)
        // The finished cut's notice, whose tap opens its highlight.
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(20231211)
        assertEquals(app.getString(R.string.highlight_success_title), notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        newIntent(main, shadowOf(notice.contentIntent).savedIntent) // tapped while the app runs
        awaitFrames { main.supportFragmentManager.fragments.any { it is HighlightEditFragment && it.isResumed && it.requireArguments().getLong("cutId") == cut.cutId } }
    }

    @Test
    fun `two segments are joined into one highlight, crossfaded`() {
        startApp()
        val (_, cut) = cutFromRecTab(signIn(), 0f to 1.5f, 2f to 3.5f)

        assertEquals(listOf("video", "audio"), ffprobe("stream=codec_type", cut.finalVideoUri!!))
        // 1.5 s and 1.5 s less the half-second crossfade.
        assertEquals(2.5, ffprobe("format=duration", cut.finalVideoUri!!).single().toDouble(), 0.2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a cut whose recording is gone fails, and its notice shows in the Community tab's notifications`() {
        startApp()
        val (main, cut) = cutFromRecTab(signIn(), 1f to 3f) { recording -> recording.delete() }

        assertEquals(AICutState.FAILED, cut.state)
        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.community
        awaitFrames { main.supportFragmentManager.fragments.any { it is ForumFragment && it.isResumed } }
        clickCommunityIcon(main, 1)
        val failed = app.getString(R.string.highlight_failure_title, "Example Arena")
        awaitShown { failed in shownTexts() }
        shot("bell-highlight-failure")
        // One row a notice: the server's FINISH (segments submitted) and FAILURE, both failed as the recording is gone.
        assertEquals(2, shownTexts().count { it == failed })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the service's notification opens the cuts in progress, where a finished cut opens its editor`() {
        startApp()
        val uid = signIn()
        val (_, _, cut) = requestCutFromRecTab()
        val service = cutService(uid, 1f to 3f)
        val tap = shadowOf(shadowOf(service.get()).lastForegroundNotification.contentIntent).savedIntent
        service.destroy()
        // A cut left submitting by an earlier run (killed while it uploaded): no job holds it, so opening the list fails it.
        val stuck = runBlocking {
            cuts.insert(AICutEntity(gameId = "com.example.arena", originalVideoId = cut.originalVideoId, state = AICutState.SUBMITTING,
                watched = false, submitGameId = "com.example.arena"))
        }
        val main = buildActivity(MainActivity::class.java, tap).setup().get()
        Thread.setDefaultUncaughtExceptionHandler(null)

        val edit = app.getString(R.string.edit)
        awaitFrames { shownTexts().count { it == "match.mp4" } == 2 && edit in shownTexts() } // the finished cut and the failed one
        shot("background3-ai-cut-ongoing")
        assertEquals(AICutState.FAILED, runBlocking { cuts.getAICutEntity(stuck)!!.state })
        clickText(edit)
        awaitFrames { main.supportFragmentManager.fragments.lastOrNull() is HighlightEditFragment }
        assertEquals(cut.cutId, main.supportFragmentManager.fragments.last().requireArguments().getLong("cutId"))
    }
}
