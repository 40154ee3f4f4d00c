package com.syrinia.gamelauncher.ui.add_launcher_app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.installLaunchableGame
import com.syrinia.gamelauncher.find
import kotlin.math.abs
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.shownText
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 21 (add, remove and reorder launcher apps): on the launcher, "Sort" by name reorders the stored apps and keeps
 * the choice; the add button opens the add screen, where the picked app joins the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LauncherAppsJobTest {
    @After fun stop() = stopApp()

    @Test
    fun sortingByNameReordersAndAPickedAppJoinsTheLauncher() {
        installLaunchableGame("com.example.b", "Bravo", position = 0)
        installLaunchableGame("com.example.a", "Alpha", "GAME_PUZZLE", position = 1)
        installLaunchableGame("com.example.notes", "Notes", "PRODUCTIVITY")
        startApp()
        val main = openLauncher()
        val apps = DatabaseModule().provideDatabase(main).appDao()
        fun launcherApps() = runBlocking { apps.fetchLauncherApps() }.map { it.appName }
        shownText(main, "Bravo"); shownText(main, "Alpha")
        assertEquals(listOf("Bravo", "Alpha"), launcherApps())

        tapText(main, main.getString(R.string.sort))
        tapText(main, main.getString(R.string.sort_by_name))
        awaitFrames { launcherApps() == listOf("Alpha", "Bravo") }
        assertEquals("ByName", PreferenceHelper.appPrefs(main).getString("app.launcher_app_sorting", null))

        // The add button: the launcher's 60 dp round button without a label.
        val tile = 60 * main.resources.displayMetrics.density
        find(main, "the add button") { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && abs(it.boundsInWindow.width - tile) < 1 }
            .click()
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is AddLauncherAppFragment }
        tapText(main, "Notes")
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is LauncherFragment }
        awaitFrames { "Notes" in launcherApps() }
        shownText(main, "Notes")
    }
}
