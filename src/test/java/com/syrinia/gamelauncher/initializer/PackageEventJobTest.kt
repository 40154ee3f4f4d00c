/*
 * Under Robolectric, each test registers fake packages with the shadow PackageManager, starts the
 * app and opens its launcher, then polls until the launcher grid, the notifications and the app's
 * database agree with what was installed. The install helper only registers a package. The
 * launcher helper returns a closure that rereads the launcher's view-model state on every call, so
 * awaitMain can poll it. Stored rows are read through a DAO opened on the same application
 * context, and stopApp runs after every test.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragmentNavigator
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.main.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Scanning and classifying installed apps: the app's start scans the installed packages against the Play Store
 * page (the backend stand-in serves it and the icons), falls back to the remote-config whitelist, and the launcher
 * shows the games by name. Package events: a game installed while the app runs is stored with its
 * icon, joins the launcher and is announced by the "new game installed" notification (another app is not); its
 * uninstall deletes its row.
 */
@RunWith(RobolectricTestRunner::class)
class PackageEventJobTest {
    /**
     * Shared by the shadow PackageManager, the broadcasts the tests send, the notification lookup
     * and the DAO below.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val apps = DatabaseModule().provideDatabase(app).appDao()

    @After fun stop() = stopApp()

    /**
     * Only registers the package and sends no broadcast, so where the running app must hear of an
     * install the test sends ACTION_PACKAGE_ADDED itself.
     */
    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        // nonLocalizedLabel is the name the grid is expected to show, such as "Puzzle".
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    /** The started app, its launcher opened from the Community tab's gamepad: the names the launcher grid shows. */
    private fun launcher(main: MainActivity): () -> List<String>? {
        // The cast fails if main_container holds another fragment, or none, at this point.
        ForumFragmentNavigator(main.supportFragmentManager.findFragmentById(R.id.main_container) as ForumFragment).openLauncher()
        // Runs the posted main-looper work so that the launcher's fragment transaction commits
        // before the lookup below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // last { } throws NoSuchElementException if no LauncherFragment was added.
        val model = ViewModelProvider(main.supportFragmentManager.fragments.last { it is LauncherFragment })[LauncherViewModel::class.java]
        // Yields null until the model's appItems are loaded.
        return { model.state.value.appItems?.map { it.app.appName } }
    }

    @Test
    fun theStartClassifiesInstalledAppsAndTheLauncherShowsTheGames() = runBlocking {
        startReturningApp()
        // The whitelist is a JSON array string, so the sideloaded package is expected as
        // GAME_IN_OTHER_STORE instead of UNKNOWN.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("game_whitelist" to "[\"com.example.sideloaded\"]"))
        install("com.example.puzzle", "Puzzle")
        install("com.example.sideloaded", "Sideloaded")
        install("com.example.notes", "Notes")
        val grid = launcher(setUpMain().get())
        // Notes is classified UNKNOWN and so stays out of the grid.
        awaitMain { grid() == listOf("Puzzle", "Sideloaded") }
        val stored = apps.getAllApps().associate { it.pkgName to it.category }
        // filterKeys drops every package outside com.example., such as the app's own.
        assertEquals(mapOf("com.example.puzzle" to "GAME_PUZZLE", "com.example.sideloaded" to "GAME_IN_OTHER_STORE",
            "com.example.notes" to "UNKNOWN"), stored.filterKeys { it.startsWith("com.example.") })
    }

    @Test
    fun aGameInstalledWhileTheAppRunsIsStoredShownAndAnnounced() = runBlocking {
        startReturningApp()
        install("com.example.puzzle", "Puzzle")
        val grid = launcher(setUpMain().get())
        awaitMain { grid() == listOf("Puzzle") }
        install("com.example.notes", "Notes")
        install("com.example.arena", "Arena")
        // Both packages are announced, but only Arena should be notified and shown, because Notes
        // is not a game.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.arena")))

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Waits for both effects; the next assertion then demands exactly one notification, naming
        // Arena.
        awaitMain { shadowOf(nm).allNotifications.isNotEmpty() && grid() == listOf("Puzzle", "Arena") }
        assertEquals(listOf(app.getString(R.string.new_game_installed, "Arena")),
            shadowOf(nm).allNotifications.map { shadowOf(it).contentText })
        val arena = apps.getAllApps().single { it.pkgName == "com.example.arena" }
        assertEquals("GAME_ACTION", arena.category)
        // The !! throws if no icon path was stored; the length check requires that a non-empty
        // icon file was written.
        assertTrue(File(arena.iconFilePath!!).length() > 0)

        // The test sends ACTION_PACKAGE_FULLY_REMOVED, not ACTION_PACKAGE_REMOVED.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.arena")))
        // getAllApps suspends, hence the nested runBlocking inside the polled condition.
        awaitMain { runBlocking { apps.getAllApps() }.none { it.pkgName == "com.example.arena" } }
    }
}
