/*
 * Composes OXOPlayRoute directly under a plain Application against the backend, with
 * OXOPlayGameRepoImpl and OXOPlayViewModel built by hand. Besides alice's GameApi and UserApi,
 * collaborators are answering proxies that reply to one named method, or unused() ones. After the
 * first load shows two games with no Open button, the test installs one through the repo without
 * the screen knowing, swipes down on a row, and expects the reload to mark that game Installed and
 * show one Open button.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * OXO Play: pulling the list down (com.zj.refreshlayout's pull to refresh) has OXOPlayViewModel reload the
 * catalogue, so a game added to the account elsewhere shows as owned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OXOPlayPullRefreshTest {
    /**
     * Hosts the composition and lets the test wait for it to go idle.
     */
    @get:Rule val compose = createComposeRule()

    /**
     * Started before each test and stopped after it, so every test sees a fresh backend.
     */
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    @Test
    fun pullingTheListReloadsItsInstallStates() {
        val repo = OXOPlayGameRepoImpl(
            api<GameApi>("alice"),
            answering { name, args -> if (name == "getGameInfo") GameInfo.fake().copy(gameId = args[0] as String, name = args[0] as String) else null },
            api<UserApi>("alice"),
            answering { name, _ -> if (name == "isInOXOLauncher") true else null },
            unused(),
        )
        val model = OXOPlayViewModel(
            repo, OXOPlayGamePaginator(repo, GameInfoToOXOPlayGameMapper()),
            answering { name, _ -> if (name == "userStateFlow") MutableStateFlow(UserState.NotSignedIn()) else null },
            GameInfoToAppMapper(), unused(), answering { name, _ -> if (name == "observeLauncherGames") flowOf(emptyList<Any>()) else null },
        )
        // Delegating to unused() makes any navigation call fail the test.
        compose.setContent { OXOPlayRoute(object : OXOPlayNavigator by unused() {}, model) }
        val open = RuntimeEnvironment.getApplication().getString(R.string.game_profile_open_game)
        // Waits for the first load before any node is looked up.
        awaitMain { model.state.value.games.size == 2 }
        compose.onNodeWithText("oxo.example.jump").assertExists()
        compose.onAllNodesWithText(open).assertCountEquals(0)

        // Adds the game to the account on the server only; the view model is not told, so just a
        // reload can reveal it.
        runBlocking { repo.installGame("oxo.example.jump", null) }
        compose.onNodeWithText("oxo.example.jump").performTouchInput {
            // Drags 300dp down from the row's centre over 400 ms, enough to trigger the pull to
            // refresh.
            swipe(center, center + Offset(0f, 300.dp.toPx()), 400)
        }
        awaitMain { model.state.value.games.any { it.installStatus == InstallStatus.Installed } }
        // The state may change before the Open button is composed; waiting for idle avoids
        // counting too early.
        compose.waitForIdle()
        compose.onAllNodesWithText(open).assertCountEquals(1)
    }
}
