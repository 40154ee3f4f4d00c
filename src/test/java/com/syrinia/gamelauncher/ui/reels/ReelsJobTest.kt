package com.syrinia.gamelauncher.ui.reels

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.ReportApi
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.usecase.DeleteFriendUseCase
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.syrinia.gamelauncher.answering
import stubs.backend.Backend

/**
 * Job 33 (watch reels): the full-screen reels feed loads a published reel from the server, and a like from the viewer
 * shows at once and reaches the server; an unlike takes it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReelsJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private val me = "viewer-1"
    private val game = GameInfo("com.reel.game", "Reel Game", "icon")

    private val userSession = answering<com.syrinia.core_repo.user.UserSession> { name, args ->
        when (name) {
            "isMe" -> args[0] == me
            "isUserLoggedIn" -> false
            "userStateFlow" -> MutableStateFlow<UserState>(UserState.NotSignedIn())
            else -> null
        }
    }
    private val userRepo = answering<com.syrinia.core_repo.user.UserRepo> { name, args ->
        when (name) {
            "getUser" -> UserProfile(uid = args[0] as String)
            "observeUser" -> emptyFlow<UserProfile?>()
            else -> null
        }
    }
    private val gameRepo = answering<com.syrinia.core_repo.game.GameRepo> { name, _ -> if (name == "getGameInfo") game else null }
    private val friendshipRepo = answering<com.syrinia.gamelauncher.ui.friendship.repo.FriendshipRepo> { name, _ ->
        when (name) {
            "observeFriendCacheChange", "observeFollowingCacheChange" -> MutableSharedFlow<Unit>()
            "isFollowing" -> false
            else -> null
        }
    }
    private val userContentRepo = answering<com.syrinia.core_repo.forum.UserContentRepo> { name, _ -> if (name == "isHidden") false else null }

    private fun model(): ReelsViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val reelRepo = ReelRepoImpl(
            api<ReelsApi>(me), ReelPreviewToSimpleReelMapper(gameRepo), answering { _, _ -> null }, answering { _, _ -> null },
            userContentRepo, userSession, GameTagDataToGameTagMapper(answering { _, _ -> null }),
        )
        val paginators = object : ReelsPaginator.Factory {
            override fun create(
                scope: kotlinx.coroutines.CoroutineScope, defaultReels: List<com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel>,
                initialReelId: String?, userId: String?, gameId: String?, filter: String?, platform: String?, pageSize: Int,
                sortType: ReelSortType, webReel: Boolean,
            ) = ReelsPaginator(
                scope, defaultReels, initialReelId, userId, gameId, filter, platform, pageSize, sortType, webReel,
                SimpleReelToReelPreviewDataMapper(), ReelDataToReelMapper(userRepo, userSession, gameRepo), api(me), reelRepo,
                userContentRepo, gameRepo, userSession,
            )
        }
        return ReelsViewModel(
            SavedStateHandle(), paginators, answering { name, _ -> if (name == "isReelLaunched") true else null },
            answering { _, _ -> null }, answering { _, _ -> null }, reelRepo, ReelDataToSimpleReelMapper(gameRepo),
            answering { name, args -> if (name == "getProxyUrl") args[0] else null }, api<ReportApi>(me), api(me), friendshipRepo,
            DeleteFriendUseCase(friendshipRepo, answering { _, _ -> null }, answering { _, _ -> null },
                AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)),
            answering { _, _ -> null }, userSession, userRepo, answering { _, _ -> null },
            context.getSharedPreferences("reels-test", Context.MODE_PRIVATE),
        )
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The feed holds its first items back 300 ms, so the main looper's clock is moved on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    @Test
    fun aLikeShowsAtOnceAndReachesTheServer() {
        val reelId = runBlocking {
            api<ReelsApi>("author-1").postReels(PostReelRequest(game.gameId, "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1))
        }.reelId
        val model = model()

        waitFor("the published reel is in the feed") { model.state.value.reels.any { it.reelId == reelId } }
        // The screen preloads the settled page, which brings the reel's counts.
        model.preloadAround(0)
        waitFor("the reel's counts arrive") { model.state.value.reels.first().videoStats != null }

        model.likeReel(model.state.value.reels.first())
        waitFor("the like shows") { model.state.value.reels.first().videoStats?.isLiked == true }
        assertEquals(1L, model.state.value.reels.first().videoStats?.likes)
        waitFor("the server counts the like") { runBlocking { api<ReelsApi>(me).getReel(reelId) }.isLikedByUser }

        model.unlikeReel(model.state.value.reels.first())
        waitFor("the unlike reaches the server") { !runBlocking { api<ReelsApi>(me).getReel(reelId) }.isLikedByUser }
        assertEquals(0L, model.state.value.reels.first().videoStats?.likes)
    }
}
