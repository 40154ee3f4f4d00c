package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.api.request.UpdateChannelRequest
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.syrinia.gamelauncher.click

/**
 * YouTube videos on profiles: on the Profile tab (the user's own profile), the synced videos waiting for a
 * game open from the count on its YouTube page; "Add related game category" lists the user's games, and the server
 * keeps the one picked, or none, as the video's category; then the page closes, and a sorted video's row on the
 * profile opens it in the player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class YTVideoCategoryJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aVideoGetsOneOfTheUsersGamesAsItsCategory() = runBlocking {
        val me = startSignedIn()
        val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
        installGame("com.example.arena", "Arena")
        val youtube = api<YoutubeApi>(me)
        youtube.updateChannel(UpdateChannelRequest("UCexample0001", 12000))
        youtube.syncRemoteVideos()
        val videos = youtube.getVideos(me)

        // The user's own profile, the Profile tab.
        val main = setUpMain().get()
        val tab = profileTab(main).requireView()
        // The profile's YouTube page counts the videos waiting for a game; its "Check it out" opens them.
        clickText(app.getString(R.string.youtube), tab)
        clickText(app.getString(R.string.check_it_out))
        awaitFrames { main.supportFragmentManager.fragments.any { it is YTOriginalVideosFragment } }
        // The page opens over the profile, whose own YouTube page shows the same button.
        val page = main.supportFragmentManager.fragments.filterIsInstance<YTOriginalVideosFragment>().single().requireView()
        awaitFrames { true }
        shot("screens4-yt-original-videos", page)
        val addGame = app.getString(R.string.add_related_game_category)
        click(node(page, addGame))
        click(node(ShadowDialog.getLatestDialog().window!!.decorView, "Arena"))
        click(node(page, addGame))
        click(node(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.unspecified_category)))

        awaitFrames { runBlocking { youtube.getVideos(me) }.none { it.state == YtVideoState.ORIGINAL } }
        assertEquals(listOf("com.example.arena", null), runBlocking { youtube.getVideos(me) }.sortedBy { it.id != videos[0].id }.map { it.gameId })
        // With no video left to sort, the page closes.
        awaitFrames { main.supportFragmentManager.fragments.none { it is YTOriginalVideosFragment } }

        // Back on the profile's YouTube page, a sorted video's row (the one in view) opens it in the player.
        val ytIds = mapOf("Arena clutch" to "vid00000001", "Shooter ace" to "vid00000002")
        awaitShown { ytIds.keys.any { it in shownTexts() } }
        val title = ytIds.keys.first { it in shownTexts() }
        clickText(title)
        awaitFrames { main.supportFragmentManager.fragments.any { it is YTPlayerFragment } }
        val player = main.supportFragmentManager.fragments.filterIsInstance<YTPlayerFragment>().single()
        assertEquals(ytIds[title], player.videoId)
        node(player.requireView(), title)
        shot("yt-player", player.requireView())
    }
}
