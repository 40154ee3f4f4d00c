package com.syrinia.gamelauncher.ui.game_profile.detail

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A game's shared link opens its profile, which shows the server's game info (its description, as the game is
 * not installed), its players total and its install button, and whose post page lists the posts made for that game.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class GameProfilePostsJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    @Test
    fun theGamesPostPageListsItsPosts() = runBlocking {
        startReturningApp()
        signInWithGoogle(setUpMain().get())
        // A post shows with its author, whom the server must know; it is in English, the language this device reads.
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "first clear!", null, "eng"))
        val now = System.currentTimeMillis()
        for (uid in listOf("p1", "p2")) {
            api<PlayHistoryApi>(uid).addPlayHistoryList(listOf(PlayHistory("d-$uid", "com.example.arena", now - 60_000, now, 60_000, uid, now, 1)))
        }

        val main = openLink("https://app.example/gamelauncher/game/com.example.arena")
        val info = listOf("Team battles in a small arena.", context.getString(R.string.game_profile_player_count).format("2"),
            context.getString(R.string.game_profile_install))
        awaitShown { shownTexts().containsAll(info) }
        shot("results-game-profile", main.supportFragmentManager.fragments.last().view)
        clickText(context.getString(R.string.game_profile_tab_post))
        awaitFrames { "first clear!" in shownTexts() }
        shot("screens4-game-posts", main.supportFragmentManager.fragments.last().view)
    }
}
