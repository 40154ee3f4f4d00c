package com.syrinia.gamelauncher.ui.add_launcher_app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.db.RoomTransactionRunner
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.audio.AudioHelper
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.ui.launcher.compose.AppSorting
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepoImpl
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.unused
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 21 (add, remove and reorder launcher apps): an app picked on the add screen joins the launcher grid (and is
 * rescanned when its category is unknown), a chosen sorting and a drag both reorder the stored positions, and a
 * removed app goes back to the add list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LauncherAppsJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseModule().provideDatabase(context)

    @After fun close() { db.close() }

    @Test
    fun pickedAppsJoinTheGridAndSortingOrDragReorderIt() = runBlocking {
        listOf("com.example.b" to "Bravo", "com.example.a" to "Alpha", "com.example.notes" to "Notes").forEach { (pkg, label) ->
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
        }
        db.appDao().insertAll(listOf(
            App("com.example.b", "GAME_ACTION", "Bravo", uiPosition = 0),
            App("com.example.a", "GAME_PUZZLE", "Alpha", uiPosition = 1),
            App("com.example.notes", "UNKNOWN", "Notes"),
        ))
        val pm = context.packageManager
        val dispatchers = AppModule().provideCoroutineDispatchers()
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val appConfig = AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), SerializeModule.provideMoshi(), "4.10.2", unused(), context.resources,
            context, SharedPreferencesSettings(prefs),
        )
        val apps = AppRepo(context, pm, db.appDao(), db.playRecordDao(), RoomTransactionRunner(db), dispatchers,
            PlayStoreRepo(context, OkHttpClient(), pm, SerializeModule.provideMoshi(), unused(), dispatchers, unused(), appConfig),
            unused(), GameInfoToAppMapper())
        val sorting = AppSortingRepoImpl(dispatchers, pm, apps, unused(), appConfig)
        val rescanned = mutableListOf<String>()
        val scanner = object : AppScanner by unused<AppScanner>() {
            override suspend fun scanApp(pkgName: String): App? = null.also { rescanned += pkgName }
        }
        val launcher = LauncherViewModel(
            object : AudioHelper by unused<AudioHelper>() { override fun isMute() = false }, appConfig, apps, scanner,
            unused(), db.playRecordDao(),
            object : UserSession by unused<UserSession>() { override fun userLoggedInFlow() = flowOf(false) },
            unused(), unused(), sorting, AppToLauncherAppItemMapper(), unused(), unused(), unused(), unused(), unused(), unused(),
        )
        fun grid() = launcher.state.value.appItems?.map { it.app.appName }
        awaitMain { grid() == listOf("Bravo", "Alpha") }

        val add = AddLauncherAppViewModel(apps, AppToLauncherAppItemMapper(), scanner, sorting)
        awaitMain { add.state.value.nonLauncherAppItems.map { it.app.appName } == listOf("Notes") }
        add.addAppToLauncher(add.state.value.nonLauncherAppItems.single())
        awaitMain { grid() == listOf("Bravo", "Alpha", "Notes") && add.state.value.nonLauncherAppItems.isEmpty() }
        assertEquals(listOf("com.example.notes"), rescanned)

        launcher.onAppSort(AppSorting.ByName)
        awaitMain { grid() == listOf("Alpha", "Bravo", "Notes") }
        assertEquals("ByName", prefs.getString("app.launcher_app_sorting", null))

        // A drag keeps its own order and drops the chosen sorting.
        launcher.onDragEnd(launcher.state.value.appItems!!.reversed())
        awaitMain { runBlocking { apps.getLauncherApps() }.map { it.appName } == listOf("Notes", "Bravo", "Alpha") }
        assertEquals("", prefs.getString("app.launcher_app_sorting", null))

        launcher.onAppRemove("com.example.notes")
        awaitMain { grid() == listOf("Bravo", "Alpha") && add.state.value.nonLauncherAppItems.map { it.app.appName } == listOf("Notes") }
    }
}
