package com.syrinia.gamelauncher.ui.launcher.compose

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.db.RoomTransactionRunner
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.audio.AudioHelper
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.repository.app.AppRepo
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.unused
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 21 (add, remove and reorder launcher apps): on the launcher screen, a long press and a drag of an app onto
 * another (org.burnoutcrew.reorderable's grid) moves it there, and LauncherViewModel stores the new order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LauncherGridReorderTest {
    @get:Rule val compose = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseModule().provideDatabase(context)

    @After fun close() { db.close() }

    @Test
    fun longPressDragMovesTheAppAndSavesTheOrder() {
        val names = listOf("Alpha", "Bravo", "Charlie")
        names.forEachIndexed { i, name ->
            val pkg = "com.example.$name"
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name }
            })
            runBlocking { db.appDao().insertAll(listOf(App(pkg, "GAME_ACTION", name, uiPosition = i))) }
        }
        val pm = context.packageManager
        val dispatchers = AppModule().provideCoroutineDispatchers()
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val appConfig = AppConfigImpl(prefs, FirebaseRemoteConfig.getInstance(), SerializeModule.provideMoshi(), "4.10.2", unused(),
            context.resources, context, SharedPreferencesSettings(prefs))
        val apps = AppRepo(context, pm, db.appDao(), db.playRecordDao(), RoomTransactionRunner(db), dispatchers,
            PlayStoreRepo(context, OkHttpClient(), pm, SerializeModule.provideMoshi(), unused(), dispatchers, unused(), appConfig),
            unused(), GameInfoToAppMapper())
        val launcher = LauncherViewModel(
            answering<AudioHelper> { _, _ -> false }, appConfig, apps, unused(), unused(), db.playRecordDao(),
            answering<UserSession> { name, _ -> if (name == "userLoggedInFlow") flowOf(false) else null },
            unused(), unused(), AppSortingRepoImpl(dispatchers, pm, apps, unused(), appConfig), AppToLauncherAppItemMapper(),
            unused(), unused(), unused(), unused(), unused(), unused(),
        )
        awaitMain { launcher.state.value.appItems?.size == 3 }
        compose.setContent {
            AppLauncherScreen(launcher.state.collectAsState().value, persistentListOf(), shouldRequestAd = false,
                onDragEnd = launcher::onDragEnd)
        }

        val from = compose.onNodeWithText("Alpha").fetchSemanticsNode().boundsInRoot.center
        val to = compose.onNodeWithText("Charlie").fetchSemanticsNode().boundsInRoot.center
        val grid = compose.onAllNodes(isRoot()).onFirst() // the long press also opens the app's menu, in a popup of its own
        grid.performTouchInput { down(from); advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100); moveBy(Offset(1f, 0f)) }
        // One move a frame, so that the grid lays out each swap before the next; the drop goes a bit past Charlie.
        for (i in 1..12) grid.performTouchInput { moveTo(from + (to - from) * (i / 10f)) }
        grid.performTouchInput { up() }
        compose.waitForIdle()
        awaitMain { runBlocking { apps.getLauncherApps() }.map { it.appName } == listOf("Bravo", "Charlie", "Alpha") }
    }
}
