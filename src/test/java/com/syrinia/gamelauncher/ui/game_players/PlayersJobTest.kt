package com.syrinia.gamelauncher.ui.game_players

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core_repo.play_history.PlayHistoryRepoImpl
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tapText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The game players list: a game's profile, opened from its link, shows its players' row; the row opens the list of
 * the users who played the game, and "Follow" on one reaches the server and turns the button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PlayersJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theGamesPlayersAreListedAndOneIsFollowed() {
        val me = startSignedIn()
        val now = System.currentTimeMillis()
        for (uid in listOf("p1", "p2")) runBlocking {
            PlayHistoryRepoImpl(api<PlayHistoryApi>(uid))
                .addPlayHistoryList(listOf(PlayHistory("dev-$uid", "com.example.arena", now - 60_000, now, 60_000, uid, now, 1)))
        }
        // A returning user: no onboarding over the screen the link opens.
        val main = openLink("https://app.example/gamelauncher/game/com.example.arena")
        val players = main.getString(R.string.game_profile_player_count).substringAfter("%1\$s")
        node(screen(main)) { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.endsWith(players) } == true }
            .tap()
        awaitFrames { onTop(main) is PlayersFragment }

        tapText(main, main.getString(R.string.follow))
        shown(main, main.getString(R.string.following))
        awaitFrames { runBlocking { api<UserApi>(me).getFollowingList(me, 20, null, null) }.map { it.userId }.any { it == "p1" || it == "p2" } }
    }
}
