package com.syrinia.gamelauncher.ui.youtube.origianl

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.YoutubeApi
import com.syrinia.core_repo.api.request.UpdateChannelRequest
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.game.GameRepo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserRepo
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.HiltFragmentHost
import com.syrinia.gamelauncher.HiltHostApp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.ui.youtube.cache.YTVideoCategoryCache
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTChannelMapper
import com.syrinia.gamelauncher.ui.youtube.list.data.mapper.YTVideoListMapper
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import com.syrinia.gamelauncher.ui.youtube.repo.YoutubeRepoImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 46 (YouTube videos on profiles): the owner's freshly synced (original) videos open in YTOriginalVideosFragment
 * as the profile navigator launches it; giving one a game and leaving the other without one reaches the server, which
 * then lists them to others as classified and unclassified, and the screen closes once no original video is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApp::class)
class YTOriginalVideosJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    @Before fun start() { Backend.start() }
    @After fun stop() { closeActivities(); Backend.stop() }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val arena = GameInfo(gameId = "com.example.arena", name = "Example Arena", icon = "")
    private val games = answering<GameRepo> { name, args -> if (name == "getGameInfo" && args[0] == arena.gameId) arena else null }
    private val apps = answering<AppStore> { name, _ ->
        if (name == "getLauncherGameApps") listOf(App(pkgName = arena.gameId, category = "GAME", appName = arena.name)) else null
    }

    // YoutubeRepoImpl as the Dagger graph builds it, signed in as [uid].
    private fun repo(uid: String) = YoutubeRepoImpl(
        context, api<YoutubeApi>(uid), context.getSharedPreferences("app", 0), context.getSharedPreferences("user", 0),
        YTChannelMapper(),
        YTVideoListMapper(games, answering<UserRepo> { name, args -> if (name == "getUser") UserProfile(uid = args[0] as String) else null }),
        answering<UserSession> { name, args -> name == "isMe" && args[0] == uid },
        answering<YTVideoCategoryCache> { _, _ -> null },
    )

    @Test
    fun theOwnerSortsOriginalVideosAndTheServerKeepsTheCategories() {
        val owner = repo("yt-owner")
        val videos = runBlocking {
            owner.updateChannel("UCexample0001", 12000)
            owner.syncRemoteVideos()
            owner.getVideos("yt-owner")
        }
        assertEquals(listOf(YtVideoState.ORIGINAL, YtVideoState.ORIGINAL), videos.map { it.state })

        val host = buildActivity(HiltFragmentHost::class.java).setup().get()
        host.fragmentViewModels = mapOf(YTOriginalVideosViewModel::class.java to { handle -> YTOriginalVideosViewModel(handle, apps, owner, games) })
        YTOriginalVideosFragment.launch(host.supportFragmentManager, R.id.fragment_container, videos)
        compose.waitForIdle()

        val addGame = context.getString(R.string.add_related_game_category)
        compose.onAllNodesWithText(addGame).onFirst().performClick()
        compose.onNodeWithText(arena.name).performClick()
        compose.waitForIdle()
        compose.onAllNodesWithText(addGame).onFirst().performClick()
        compose.onNodeWithText(context.getString(R.string.unspecified_category)).performClick()

        val seen = { runBlocking { repo("viewer").getVideos("yt-owner") }.associate { it.id to it.category } }
        awaitMain { seen().values.none { it == null } }
        val game = VideoCategory.Game(arena.gameId, arena.name, arena.icon, GameType.Android, arena)
        assertEquals(setOf(game, VideoCategory.Unclassified), seen().values.toSet())
        compose.waitForIdle()
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }
}
