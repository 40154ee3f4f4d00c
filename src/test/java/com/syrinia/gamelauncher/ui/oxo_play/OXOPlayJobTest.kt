package com.syrinia.gamelauncher.ui.oxo_play

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.screen
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tapText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * OXO Play: the launcher's OXO Play button opens the catalogue of the server's web games; "Add" on one adds it
 * to the user's account and to the launcher, and the game then offers "Open".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OXOPlayJobTest {
    @After fun stop() = stopApp()

    @Test
    fun anAddedCatalogueGameJoinsTheAccountAndTheLauncher() {
        val me = startSignedIn()
        val main = openLauncher()
        val title = main.getString(R.string.oxo_game)
        node(screen(main)) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true }
            .tap()
        awaitFrames { onTop(main) is OXOPlayFragment }
        shown(main, "Jump Web")

        tapText(main, main.getString(R.string.add)) // the first game's, Jump Web
        // Adding precaches the game's page in a WebView, which waits for the page to load: Robolectric's loads none.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val cache = ViewModelProvider(onTop(main)!!)[OXOPlayViewModel::class.java].field("repo").field("webGameCache")
        awaitFrames { cache.field("webView") != null }
        val page = cache.field("webView") as WebView
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        awaitFrames { "oxo.example.jump" in runBlocking { api<UserApi>(me).getOXOPlayGames() } }
        val apps = DatabaseModule().provideDatabase(main).appDao()
        awaitFrames { runBlocking { apps.fetchLauncherApps() }.any { it.pkgName == "oxo.example.jump" } }
        shown(main, main.getString(R.string.game_profile_open_game))
    }
}
