package com.syrinia.gamelauncher.ui.youtube.repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 82 (YouTube video sync): once a channel is linked, the repo's syncRemoteVideos posts the channel's videos to
 * the server, which then lists them as that user's YTVIDEO items; a second sync adds nothing new.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YoutubeSyncJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    @Test
    fun syncPostsTheLinkedChannelsVideosOnce(): Unit = runBlocking {
        val youtubeApi = api<YoutubeApi>("yt-user")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val repo = YoutubeRepoImpl(context, youtubeApi, prefs, prefs, YTChannelMapper(),
            YTVideoListMapper(unused<GameRepo>(), unused<UserRepo>()), unused(), unused())
        repo.updateChannel("UCexample0001", 12000)

        assertTrue(repo.syncRemoteVideos().hasNew)
        val listed = api<YoutubeApi>("someone-else").getVideos("yt-user")
        assertEquals(setOf("vid00000001", "vid00000002"), listed.map { it.ytVideoId }.toSet())
        assertFalse(repo.syncRemoteVideos().hasNew)
        assertEquals(2, youtubeApi.getVideos("yt-user").size)
    }
}
