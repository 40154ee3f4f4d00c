package com.syrinia.gamelauncher.ui.add_launcher_app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.drawWindows
import com.syrinia.gamelauncher.installLaunchableGame
import com.syrinia.gamelauncher.node
import com.syrinia.gamelauncher.screen
import kotlin.math.abs
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Adding, removing and reordering launcher apps: on the launcher, "Sort" by name reorders the stored apps and keeps
 * the choice; a long press and a drag reorder the apps and drop the sorting, and the long press's menu removes an
 * app; the add button opens the add screen, which offers the removed app again, and the picked app joins the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LauncherAppsJobTest {
    @After fun stop() = stopApp()

    /** A finger's long press on [from]'s app, moved towards [to]'s a step a frame until that app makes way, and lifted. */
    private fun drag(main: MainActivity, from: String, to: String) {
        val (start, end) = shown(main, from).boundsInWindow.center to shown(main, to).boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Offset) = main.dispatchTouchEvent(
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
        touch(MotionEvent.ACTION_DOWN, start)
        // The long press times out in real time: the finger waits for the menu it opens, then edges on (the drag starts
        // a hop after the menu, and the grid swaps the two apps once the dragged cell's far edge passes the other's).
        awaitFrames { main.getString(R.string.string_remove_this_app) in shownTexts() }
        var at = start
        awaitFrames { at += (end - start) / 50f; touch(MotionEvent.ACTION_MOVE, at); drawWindows()
            // [to]'s app makes way: it heads for the dragged app's place
            (shown(main, to).boundsInWindow.center - start).getDistance() < (end - start).getDistance() * 3 / 4 }
        touch(MotionEvent.ACTION_UP, at)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun sortingDraggingRemovingAndAddingChangeTheLauncher() {
        installLaunchableGame("com.example.b", "Bravo", position = 0)
        installLaunchableGame("com.example.a", "Alpha", "GAME_PUZZLE", position = 1)
        installLaunchableGame("com.example.notes", "Notes", "PRODUCTIVITY")
        startApp()
        val main = openLauncher()
        val apps = DatabaseModule().provideDatabase(main).appDao()
        fun launcherApps() = runBlocking { apps.fetchLauncherApps() }.map { it.appName }
        shown(main, "Bravo"); shown(main, "Alpha")
        assertEquals(listOf("Bravo", "Alpha"), launcherApps())

        tapText(main, main.getString(R.string.sort))
        tapText(main, main.getString(R.string.sort_by_name))
        // The choice is kept once the new order is stored, and the launcher shows that order (the drag starts from it).
        awaitFrames { launcherApps() == listOf("Alpha", "Bravo") && PreferenceHelper.appPrefs(main).getString("app.launcher_app_sorting", null) == "ByName" &&
            shown(main, "Alpha").boundsInWindow.left < shown(main, "Bravo").boundsInWindow.left }

        // A drag of Alpha past Bravo keeps its order and drops the chosen sorting.
        drag(main, "Alpha", "Bravo")
        awaitFrames { launcherApps() == listOf("Bravo", "Alpha") }
        assertEquals("", PreferenceHelper.appPrefs(main).getString("app.launcher_app_sorting", null))
        // The long press also opened Alpha's menu, whose first line takes it off the launcher.
        tapText(main, main.getString(R.string.string_remove_this_app))
        awaitFrames { launcherApps() == listOf("Bravo") }

        // The add button: the launcher's 60 dp round button without a label.
        val tile = 60 * main.resources.displayMetrics.density
        node(screen(main)) { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && abs(it.boundsInWindow.width - tile) < 1 }
            .tap()
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is AddLauncherAppFragment }
        shown(main, "Alpha") // the removed app is offered again
        tapText(main, "Notes")
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is LauncherFragment }
        awaitFrames { "Notes" in launcherApps() }
        shown(main, "Notes")
    }
}
