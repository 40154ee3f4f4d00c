package com.syrinia.gamelauncher.ui.youtube.repo

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answerStartedActivity
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.clickables
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend

/**
 * Linking a YouTube channel and YouTube video sync: the sync button on the YouTube page of the Profile tab
 * (the signed-in user's own profile) opens YTAuthActivity, which connects the account: Google's sign-in (AppAuth's
 * stand-in answers for the device's account, after the discovery the backend stand-in serves), the account's channel
 * list (the YouTube Data API on the stand-in, through R.string.youtube_host), the only channel bound (of several, the
 * one the user picks; a list that can't be had offers to try again); the sync worker then posts its videos, which the
 * server lists as the user's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YoutubeSyncJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopApp()

    @Test
    fun connectLinksTheDeviceAccountsChannelAndSyncsItsVideos(): Unit = runBlocking {
        val page = connectPage()
        tap(page, app.getString(R.string.connect_youtube_account_button))
        answerStartedActivity(page)
        awaitFrames { videos().isNotEmpty() }
        assertEquals(setOf("vid00000001", "vid00000002"), videos())
    }

    @Test
    fun anAccountWithTwoChannelsPicksTheOneToLink() {
        val page = connectPage()
        // The account has a second channel, which the channel list gives too.
        (Backend::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(null) as JsonObject)
            .getAsJsonArray("youtubeChannels").add(JsonParser.parseString("""{"id": "UCexample0002",
                "snippet": {"title": "Second Plays", "thumbnails": {"medium": {"url": "http://127.0.0.1:8089/cdn.example/yt/channel2.png"}}},
                "statistics": {"viewCount": "500", "subscriberCount": "20", "hiddenSubscriberCount": false, "videoCount": "1"},
                "videos": [{"ytVideoId": "vid00000003", "title": "Puzzle run", "thumbnailUrl": "http://127.0.0.1:8089/cdn.example/yt/v3.jpg",
                    "viewCount": 90, "uploadDate": "2026-12-01T10:00:00Z"}]}"""))
        tap(page, app.getString(R.string.connect_youtube_account_button))
        answerStartedActivity(page)
        // The channel sheet: the user picks the second channel and confirms.
        tap(page, "Second Plays")
        shot("yt-channel-selector")
        tap(page, app.getString(R.string.string_confirm))
        awaitFrames { videos().isNotEmpty() }
        assertEquals(setOf("vid00000003"), videos())
    }

    @Test
    fun aChannelListThatFailsOffersToTryAgain() {
        val page = connectPage()
        tap(page, app.getString(R.string.connect_youtube_account_button))
        answerStartedActivity(page)
        // Signed in; the account's channel list can't then be had (the YouTube host doesn't answer).
        Backend.stop()
        val tryAgain = app.getString(R.string.try_again).uppercase()
        awaitShown { tryAgain in shownTexts(page.window.decorView) }
        shot("yt-auth-error")
        tap(page, tryAgain)
        awaitShown { tryAgain !in shownTexts(page.window.decorView) }
    }

    /** The Profile tab, signed in with the device's Google account: the user's own profile; its YouTube page's sync button opens the connect page. */
    private fun connectPage(): YTAuthActivity {
        val (main, tab) = signedInProfileTab()
        clickText(app.getString(R.string.youtube), tab.requireView())
        // The page's sync button, under its description (it shows no text).
        val hint = app.getString(R.string.yt_videos_sync_description)
        awaitShown { hint in shownTexts(tab.requireView()) }
        val below = composeNodes(tab.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == hint } == true }
        click(clickables(tab.requireView()).first { it.boundsInWindow.top >= below.boundsInWindow.bottom })
        return buildActivity(YTAuthActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The YouTube videos the server lists as the signed-in user's. */
    private fun videos() = runBlocking { api<YoutubeApi>("someone-else").getVideos(FirebaseAuth.getInstance().uid!!) }.map { it.ytVideoId }.toSet()
}
