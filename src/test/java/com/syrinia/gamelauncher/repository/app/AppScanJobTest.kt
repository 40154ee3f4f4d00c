package com.syrinia.gamelauncher.repository.app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.syrinia.core.network.AndroidNetworkMonitor
import com.syrinia.core.utils.OkioFileUtils
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.core_repo.db.RoomTransactionRunner
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepoImpl
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okio.FileSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 19 (scan and classify installed apps) and the scan job 30 runs for a newly installed package: AppScannerImpl
 * looks each installed package up on the Play Store page (the backend stand-in serves it), falls back to the
 * remote-config whitelist when the store has no page, and stores the apps, the first launcher sorted by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppScanJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseModule().provideDatabase(context)

    @Before fun start() {
        Backend.start()
        // Store icons live on an outside CDN; every image request answers one solid bitmap.
        val icon = BitmapDrawable(context.resources, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        Coil.setImageLoader(ImageLoader.Builder(context).components {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult =
                    SuccessResult(icon, chain.request, DataSource.NETWORK)
            })
        }.build())
    }
    @After fun stop() { db.close(); Backend.stop() }

    private fun install(pkgName: String, label: String) = shadowOf(context.packageManager).installPackage(
        PackageInfo().apply {
            packageName = pkgName
            applicationInfo = ApplicationInfo().apply { packageName = pkgName; nonLocalizedLabel = label }
        },
    )

    /** Runs [block] off the main thread while the main looper turns (Coil hands results over on it). */
    private fun <T> offMain(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        awaitMain { job.isCompleted }
        return runBlocking { job.await() }
    }

    @Test
    fun installedAppsAreClassifiedFromTheStorePageOrTheWhitelist() = runBlocking {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("game_whitelist" to "[\"com.example.sideloaded\"]"))
        install("com.example.arena", "Arena")
        install("com.example.sideloaded", "Sideloaded")
        install("com.example.notes", "Notes")
        val pm = context.packageManager
        val dispatchers = AppModule().provideCoroutineDispatchers()
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val appConfig = AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), SerializeModule.provideMoshi(), "4.10.2", unused(), context.resources,
            context, SharedPreferencesSettings(prefs),
        )
        val playStore = PlayStoreRepo(context, OkHttpClient(), pm, SerializeModule.provideMoshi(), unused(), dispatchers,
            OkioFileUtils(FileSystem.SYSTEM), appConfig)
        val apps = AppRepo(context, pm, db.appDao(), db.playRecordDao(), RoomTransactionRunner(db), dispatchers, playStore,
            unused(), GameInfoToAppMapper())
        val scanner = AppScannerImpl(context, apps, playStore, AppSortingRepoImpl(dispatchers, pm, apps, unused(), appConfig),
            appConfig, AndroidNetworkMonitor(context))

        offMain { scanner.run() }
        assertEquals(AppScanner.State.Success, scanner.stateChannel.value)
        val stored = db.appDao().getAllApps().associateBy { it.pkgName }
        assertEquals("GAME_ACTION", stored.getValue("com.example.arena").category)
        assertTrue(stored.getValue("com.example.arena").iconFilePath!!.isNotEmpty())
        assertEquals("GAME_IN_OTHER_STORE", stored.getValue("com.example.sideloaded").category)
        assertEquals("UNKNOWN", stored.getValue("com.example.notes").category)
        // The first launcher holds the games, ordered by their local names.
        assertEquals(listOf("Arena", "Sideloaded"), apps.getLauncherApps().map { it.appName })

        // A game installed later is scanned alone and lands after the ordered ones.
        install("com.example.puzzle", "Puzzle")
        assertEquals("GAME_PUZZLE", offMain { scanner.scanApp("com.example.puzzle") }?.category)
        assertEquals(listOf("Arena", "Sideloaded", "Puzzle"), apps.getLauncherApps().map { it.appName })
    }
}
