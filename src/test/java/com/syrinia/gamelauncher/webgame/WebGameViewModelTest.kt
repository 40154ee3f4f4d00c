/*
 * Builds WebGameViewModel directly from a SavedStateHandle holding the game id, URL and
 * orientation, a real WebGameRepoImpl and throwing proxies for the other dependencies. The test
 * advances the main looper through runMainUntil until the model's coroutines finish, then reads
 * the stored status back from the server.
 */
package com.syrinia.gamelauncher.webgame

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.syrinia.core_repo.api.WebGameApi
import com.syrinia.core_repo.api.serialize.OrientationType
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.webgame.WebGameRepoImpl
import com.syrinia.gamelauncher.ad.AdHelper
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Playing a web game: levels the game reports are kept only when they pass the player's level (scores: WebGameLinkJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebGameViewModelTest {
    /**
     * start() returns early while a server is already running, so stopping after each test lets
     * the next start reset the store and reload the seed.
     */
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    /**
     * The repo passed to the model uses this same client, so the test's own reads see the status
     * that the model's updates wrote.
     */
    private val webGameApi = api<WebGameApi>("alice")

    // Not reached on these paths: the report's leaderboard, the signed-in user, play records and ads.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private fun viewModel(gameId: String) = WebGameViewModel(
        SavedStateHandle(
            mapOf(
                WebGameViewModel.KEY_GAME_ID to gameId,
                WebGameViewModel.KEY_URL to "http://127.0.0.1:8089/games/$gameId",
                WebGameViewModel.KEY_ORIENTATION to OrientationType.VERTICAL,
            )
        ),
        WebGameRepoImpl(webGameApi), unused<LeaderboardRepo>(), unused<UserSession>(), unused<GamingServiceRepo>(), unused<AdHelper>(),
    )

    /** Runs the main looper, where the view model's coroutines resume, until [done] holds. */
    private fun runMainUntil(done: () -> Boolean) {
        // This is a ten-second cap: if done never holds, check throws "timed out" instead of
        // hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle() runs the tasks queued on the main looper, and the sleep gives work finishing
            // on other threads time to post back there.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun levelsCountOnlyUpwardAndTheLastOneClearsTheGame() {
        val vm = viewModel("oxo.example.maze")
        // Waits for the first status load, which the model starts on its own, before any level is
        // reported.
        runMainUntil { vm.state.value.gamePlayingStatus != null }

        // updateLevel returns the job it launches. Waiting for isCompleted ensures the server read
        // below comes after its write.
        val third = vm.updateLevel(3)
        runMainUntil { third.isCompleted }
        // The expected 0.3 is 3 out of the 10 levels that the last update reaches.
        assertEquals(0.3f, vm.state.value.elapsedTime)
        assertEquals(3, runBlocking { webGameApi.getGamePlayingStatus("oxo.example.maze") }.level)

        // Level 10 is above the kept level 3, so it is stored. The asserts also expect it to set
        // clearedAt.
        val last = vm.updateLevel(10)
        runMainUntil { last.isCompleted }
        val status = runBlocking { webGameApi.getGamePlayingStatus("oxo.example.maze") }
        assertEquals(10, status.level)
        assertNotNull(status.clearedAt)
    }
}
