package com.syrinia.gamelauncher.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.syrinia.core_repo.tip.TipDao
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Remote config refresh, its rule: the update check compares the fetched version with the app's part by part as
 * numbers (the prompt itself runs through App in AppUpdatePromptTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConfigImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    // No tip is read in these paths; the Room database is not needed.
    private val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as TipDao

    private fun config(remote: Map<String, Any>): AppConfigImpl {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(remote)
        return AppConfigImpl(prefs, remoteConfig, Moshi.Builder().build(), "4.10.2", tipDao, context.resources, context, SharedPreferencesSettings(prefs))
            .also { config ->
                // The fetch's task continues on the main looper, so it is awaited off the main thread while the looper runs.
                val fetch = CoroutineScope(Dispatchers.IO).async { config.tryFetch() }
                while (!fetch.isCompleted) shadowOf(Looper.getMainLooper()).idle()
                runBlocking { fetch.await() }
            }
    }

    @Test
    fun versionsCompareAsNumbersPartByPart() {
        assertEquals(true to true, config(mapOf("update_version" to """{"version":"4.10.10","force_update":true}""")).hasNewUpdate())
        assertEquals(false to false, config(mapOf("update_version" to """{"version":"4.9.30"}""")).hasNewUpdate())
        assertEquals(false to false, config(mapOf("update_version" to """{"version":"4.10.2.0"}""")).hasNewUpdate())
    }
}
