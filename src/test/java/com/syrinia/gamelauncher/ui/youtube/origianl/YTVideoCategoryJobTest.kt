package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.api.request.UpdateChannelRequest
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.UserProfileNavigator
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 46 (YouTube videos on profiles): on the user's own profile, the synced videos waiting for a game open (as the
 * profile's YouTube page asks its navigator; that page itself is issue 34's); "Add related game category" lists the
 * user's games, and the server keeps the one picked, or none, as the video's category; then the page closes.
 */
@RunWith(RobolectricTestRunner::class)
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
        val videos = youtube.getVideos(me).map {
            YTVideo(it.id, it.ytVideoId, me, "me", uploadedAt = it.uploadDate, content = it.content, thumbnailUrl = it.photoUrl.orEmpty(), state = it.state)
        }

        val main = buildActivity(MainActivity::class.java, MainActivity.intentForUser(app, me)).setup().get()
        awaitFrames { main.supportFragmentManager.fragments.any { it is UserProfileFragment } }
        UserProfileNavigator(main.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single())
            .openYTOriginalVideosPage(videos)
        awaitFrames { main.supportFragmentManager.fragments.any { it is YTOriginalVideosFragment } }
        // The page opens over the profile, whose own YouTube page shows the same button.
        val page = main.supportFragmentManager.fragments.filterIsInstance<YTOriginalVideosFragment>().single().requireView()
        val addGame = app.getString(R.string.add_related_game_category)
        tap(node(page, addGame))
        tap(node(ShadowDialog.getLatestDialog().window!!.decorView, "Arena"))
        tap(node(page, addGame))
        tap(node(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.unspecified_category)))

        awaitFrames { runBlocking { youtube.getVideos(me) }.none { it.state == YtVideoState.ORIGINAL } }
        assertEquals(listOf("com.example.arena", null), runBlocking { youtube.getVideos(me) }.sortedBy { it.id != videos[0].id }.map { it.gameId })
        // With no video left to sort, the page closes.
        awaitFrames { main.supportFragmentManager.fragments.none { it is YTOriginalVideosFragment } }
    }
}
