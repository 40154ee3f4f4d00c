package com.syrinia.gamelauncher.ui.setting.language

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.gamelauncher.config.AppConfigImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 73 (community language filter): the choices come from remote config and the chosen filter survives a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageFilterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    private val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as TipDao

    private fun repo(): LanguageRepoImpl {
        val remote = FirebaseRemoteConfig.getInstance()
        remote.setDefaultsAsync(mapOf("community_languages" to """["en","es","pt"]"""))
        val appConfig = AppConfigImpl(prefs, remote, Moshi.Builder().build(), "4.10.2", tipDao, context.resources, context, SharedPreferencesSettings(prefs))
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        return LanguageRepoImpl(scope, prefs, appConfig).also {
            // The saved filter loads in the background at construction; a later set must not race it here.
            runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        }
    }

    @Test
    fun chosenLanguagesAreKeptInOrderAcrossARestart() = runBlocking {
        val repo = repo()
        val items = repo.getLanguageItems(false)
        // The device language (English here) takes its own entry's place.
        assertEquals(listOf("eng", "spa", "por"), items.map { it.locale.isO3Language })
        assertTrue(items[0].isSystemLang)

        repo.setFilteredLanguageItems(listOf(items[2], items[0]))
        // The system language comes first, the rest by their list position.
        assertEquals(listOf("eng", "por"), repo.observeFilteredLanguageItems().first().map { it.locale.isO3Language })

        // A new repo (the next process) loads the saved filter in the background.
        val restored = withTimeout(5_000) { repo().observeFilteredLanguageItems().first { it.isNotEmpty() } }
        assertEquals(listOf("eng", "por"), restored.map { it.locale.isO3Language })

        repo.clearFilteredLanguageItems()
        assertTrue(repo().getFilteredLanguageItems().isEmpty())
    }
}
