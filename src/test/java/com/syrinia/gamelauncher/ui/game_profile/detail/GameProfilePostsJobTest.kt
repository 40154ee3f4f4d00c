package com.syrinia.gamelauncher.ui.game_profile.detail

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.PlayHistoryApi
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.core_repo.api.response.PlayHistory
import com.syrinia.core_repo.app.entity.AppSelectState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.all
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.clickable
import com.syrinia.gamelauncher.clickables
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.roundToInt

/**
 * A game's shared link opens its profile, which shows the server's game info (its description, as the game is
 * not installed), its players total and its install button, and whose post page lists the posts made for that game.
 * Its create-post button first offers the step that posting lacks: installing the game, then adding it to the launcher.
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

    @Test
    fun postingForAGameNotInstalledOffersToInstallIt() = runBlocking {
        val main = arenaPostPage(installed = false)
        click(createPostButton(main))
        awaitShown { shownTexts().containsAll(listOf(context.getString(R.string.install_game), context.getString(R.string.string_cancel))) }
        shot("game-profile-install-first", onTop(main)!!.view)
    }

    @Test
    fun postingForAGameNotInTheLauncherOffersToAddIt() = runBlocking {
        val main = arenaPostPage(installed = true)
        click(createPostButton(main))
        awaitShown { context.getString(R.string.game_profile_prerequisites_add_in_launcher) in shownTexts() }
        shot("game-profile-add-to-launcher", onTop(main)!!.view)
    }

    /**
     * The arena game's profile, on its post page of eight posts, for a signed-in user; [installed] on the device and
     * taken out of the launcher (its row unselected, as the launcher's remove leaves it) before the app starts: the
     * app's scan at each start puts an installed game it has no row for in the launcher.
     */
    private suspend fun arenaPostPage(installed: Boolean): MainActivity {
        startReturningApp()
        if (installed) {
            installGame("com.example.arena", "Arena")
            DatabaseModule().provideDatabase(context).appDao().updateAppSelectState("com.example.arena", AppSelectState.UNSELECT)
        }
        signInWithGoogle(setUpMain().get())
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        repeat(8) { api<PublishApi>("alice").publish(PublishRequest("com.example.arena", "tip $it", null, "eng")) }
        val main = openLink("https://app.example/gamelauncher/game/com.example.arena")
        val post = context.getString(R.string.game_profile_tab_post)
        clickText(post)
        awaitShown { composeNodes().any { it.text == post && it.clickable().config.getOrNull(SemanticsProperties.Selected) == true } }
        node(onTop(main)!!.requireView(), "tip 7")
        return main
    }

    /** The round create-post button, which comes as the posts are scrolled down (at rest, the one shown takes them to the top). */
    private fun createPostButton(main: MainActivity): SemanticsNode {
        val page = onTop(main)!!.requireView()
        val size = (60 * context.resources.displayMetrics.density).roundToInt()
        fun buttons() = clickables(page).filter { it.size.width == size && it.size.height == size && !it.boundsInWindow.isEmpty }
        awaitFrames { buttons().size == 1 }
        val toTop = buttons().single().id
        composeNodes(page).last { SemanticsActions.ScrollToIndex in it.config && it.all().any { n -> n.text == "tip 7" } }
            .config[SemanticsActions.ScrollToIndex].action!!(3)
        awaitFrames { buttons().singleOrNull()?.id.let { it != null && it != toTop } }
        return buttons().single()
    }
}
