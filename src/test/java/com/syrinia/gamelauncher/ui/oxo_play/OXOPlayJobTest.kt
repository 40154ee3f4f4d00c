package com.syrinia.gamelauncher.ui.oxo_play

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.find
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.shownText
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startApp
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
 * Job 24 (OXO Play): the launcher's OXO Play button opens the catalogue of the server's web games; "Add" on one adds it
 * to the user's account and to the launcher, and the game then offers "Open".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OXOPlayJobTest {
    @After fun stop() = stopApp()

    @Test
    fun anAddedCatalogueGameJoinsTheAccountAndTheLauncher() {
        startApp()
        val me = signInWithGoogle()
        val main = openLauncher()
        val title = main.getString(R.string.oxo_game)
        find(main, "the OXO Play button") { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true }
            .click()
        awaitFrames { onTop(main) is OXOPlayFragment }
        shownText(main, "Jump Web")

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
        shownText(main, main.getString(R.string.game_profile_open_game))
    }
}
