package com.syrinia.gamelauncher.services.gaming

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.api.GameApi
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepoImpl
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 29 (background game detection): the gaming service's view model polls the foreground app, tells the server
 * which game the user plays, and stores the play session once the game leaves the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GamingServiceJobTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    private val uid = "gaming-" + System.nanoTime()
    private val game = "com.example.detected" + System.nanoTime()
    private val db = DatabaseModule().provideDatabase(context)
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    // The launcher's store knows one installed game; other packages are no apps of the launcher.
    private val appStore = Proxy.newProxyInstance(AppStore::class.java.classLoader, arrayOf(AppStore::class.java)) { _, m, args ->
        val gameApp = App(game, "GAME_ACTION", "Detected")
        when (m.name) {
            "isOXO" -> args[0] == context.packageName
            "isGame" -> args[0] == game
            "getApp" -> gameApp.takeIf { args[0] == game }
            "getLauncherGameApps" -> listOf(gameApp)
            else -> throw UnsupportedOperationException(m.name)
        }
    } as AppStore
    private val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
        if (m.name == "isUserLoggedIn") true else throw UnsupportedOperationException(m.name)
    } as UserSession
    private val appConfig = context.getSharedPreferences("app", Context.MODE_PRIVATE).let { prefs ->
        val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as TipDao
        AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", tipDao, context.resources, context,
            SharedPreferencesSettings(prefs),
        )
    }

    @After fun close() { db.close() }

    private fun foreground(pkgName: String) =
        usage.addEvent(pkgName, System.currentTimeMillis() - 500, UsageEvents.Event.MOVE_TO_FOREGROUND)

    /** Lets the watcher's 3 s poll pass on the main looper, then waits for the server calls it starts. */
    private fun pollUntil(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_100))
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun playedNow() = runBlocking { api<GameApi>(uid).getPopularPlayingGames(pageSize = 1000) }.any { it.gameId == game }

    @Test
    fun aForegroundGameIsReportedAsPlayingAndItsSessionKeptWhenItLeaves() {
        Backend.start()
        val repo = GamingServiceRepoImpl(context, appStore, db.playRecordDao(), api<UserPlayingApi>(uid), session)
        val vm = GamingServiceViewModel(ForegroundWatcherImpl(context, dispatchers), dispatchers, appConfig, appStore, repo)

        foreground(game)
        pollUntil { playedNow() }
        assertTrue(playedNow())
        assertEquals(game, vm.currentPkgName)
        assertEquals(0, runBlocking { db.playRecordDao().getCount() })

        // Another app comes to the front: the game's session is stored and the server no longer shows it played.
        foreground("com.example.notes")
        pollUntil { !playedNow() }
        assertFalse(playedNow())
        assertEquals(1, runBlocking { db.playRecordDao().getCount() })
        assertEquals(game, runBlocking { db.playRecordDao().getLastPlayGame() })
    }
}
