/*
 * Builds a ForumReelsViewModel against the stub Backend. The reel repo, paginators and mappers are
 * real, and everything else is an answering double keyed on the member name. The test posts a reel
 * through ReelsApi, waits for it to appear in the view model's state, deletes it through the view
 * model, and checks that it leaves both the state and the server's HOT list. Backend starts before
 * and stops after each test, and waitFor pumps the main looper between checks.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.ReelsApi
import com.syrinia.core_repo.api.request.PostReelRequest
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.reels.AppToGameTagMapper
import com.syrinia.gamelauncher.ui.reels.GameTagDataToGameTagMapper
import com.syrinia.gamelauncher.ui.reels.PreviewReelsPaginator
import com.syrinia.gamelauncher.ui.reels.ReelDataToPreviewMapper
import com.syrinia.gamelauncher.ui.reels.ReelPreviewToSimpleReelMapper
import com.syrinia.gamelauncher.ui.reels.ReelRepoImpl
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingMapper
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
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
 * Browsing the highlight reels feed: the Community reels page lists a reel published on the server, and its
 * author's delete takes it off the page and off the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForumReelsJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    /**
     * All api(me) calls act as this id, and userSession.isMe matches only it, so the posted reel
     * is the session user's own.
     */
    private val me = "author-1"
    /**
     * Returned for every getGameInfo call. Its gameId is also the game the reel is posted under.
     */
    private val game = GameInfo("com.reel.game", "Reel Game", "icon")

    /**
     * Each flow is a fixed value, so the session's login state cannot change during a test.
     */
    private val userSession = answering<com.syrinia.core_repo.user.UserSession> { name, args ->
        when (name) {
            "isMe" -> args[0] == me
            "isUserLoggedIn" -> true
            "userStateFlow" -> MutableStateFlow<UserState>(UserState.NotSignedIn())
            "userLoggedInFlow" -> MutableStateFlow(true)
            "observeUserMe" -> emptyFlow<Any>()
            else -> null
        }
    }
    private val gameRepo = answering<com.syrinia.core_repo.game.GameRepo> { name, _ -> if (name == "getGameInfo") game else null }
    /**
     * isHidden answers false for every id, and the hidden-content stream never emits.
     */
    private val userContentRepo = answering<com.syrinia.core_repo.forum.UserContentRepo> { name, _ ->
        when (name) {
            "isHidden" -> false
            "observeHiddenContent" -> emptyFlow<String>()
            else -> null
        }
    }
    /**
     * Every observe* member gets an empty flow, so no upload events ever arrive.
     */
    private val reelUploader = answering<com.syrinia.gamelauncher.ui.reels.publish.ReelUploader> { name, _ ->
        if (name.startsWith("observe")) emptyFlow<Any>() else null
    }

    /**
     * Each call builds a fresh view model. The arguments are positional: doubles built with `{ _,
     * _ -> null }` answer no member, while those matching a name or prefix feed the flows and
     * flags the model reads.
     */
    private fun model(): ForumReelsViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // One mapper instance is shared by the repo, the paginators and the view model.
        val mapper = ReelPreviewToSimpleReelMapper(gameRepo)
        val reelRepo = ReelRepoImpl(
            api<ReelsApi>(me), mapper, answering { _, _ -> null }, reelUploader, userContentRepo, userSession,
            GameTagDataToGameTagMapper(answering { _, _ -> null }),
        )
        // Every paginator calls api(me) and shares reelRepo, so pages come from the same backend
        // the reel was posted to.
        val paginators = object : PreviewReelsPaginator.Factory {
            override fun create(userId: String?, gameId: String?, platform: String?, pageSize: Int, sortType: ReelSortType) =
                PreviewReelsPaginator(userId, gameId, platform, pageSize, sortType, api(me), reelRepo, userContentRepo, gameRepo, mapper)
        }
        return ForumReelsViewModel(
            SavedStateHandle(), paginators, mapper, ReelDataToPreviewMapper(), userSession, gameRepo, reelUploader, reelRepo,
            api(me), answering { name, _ -> if (name == "isNetworkAvailable") true else null }, userContentRepo,
            answering { name, _ -> if (name == "getShouldRequestAd") emptyFlow<Boolean>() else null },
            answering { name, _ -> if (name.startsWith("observe")) emptyFlow<Any>() else null }, AppToGameTagMapper(),
            answering { _, _ -> null }, answering { _, _ -> null }, BannerDataToModelMapper(),
            answering { name, _ -> if (name == "doesHomeHighlightHintDisplayDaysAgo") false else null },
            answering { name, _ -> if (name.startsWith("observe")) emptyFlow<Any>() else null },
            AICutOngoingMapper(gameRepo, answering { _, _ -> null }, answering { _, _ -> null }, context),
        )
    }

    /**
     * Each round advances the main looper's clock by 20 ms and then sleeps 5 ms of real time. This
     * lets work posted to the main looper run while background threads also get time to proceed.
     * The loop stops once done() holds or 10_000 ms of wall time have passed.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        // Checked once more after the loop, so a condition met right at the deadline still passes.
        // A failure reports the message in what.
        assertTrue(what, done())
    }

    @Test
    fun aPublishedReelIsListedAndItsAuthorsDeleteTakesItOff() {
        // Posted before the view model exists, so its first page load can already include the
        // reel.
        val reelId = runBlocking {
            api<ReelsApi>(me).postReels(PostReelRequest(game.gameId, "https://cdn/reel.mp4", "https://cdn/reel.jpg", 9_000, 720, 1280, 1))
        }.reelId
        val model = model()

        waitFor("the published reel is on the page") { model.state.value.reels.any { it.reelId == reelId } }

        // Passes the reel object taken from state, which has to be found there first; first()
        // throws if it is missing.
        model.deleteReel(model.state.value.reels.first { it.reelId == reelId })
        waitFor("the reel leaves the page") { model.state.value.reels.none { it.reelId == reelId } }
        // A new runBlocking is needed because the test body is not a coroutine. It asks for 10
        // reels sorted "HOT", passing null as the first argument.
        assertFalse("the server no longer lists it", runBlocking { api<ReelsApi>(me).getReels(null, 10, "HOT") }.any { it.reelId == reelId })
    }
}
