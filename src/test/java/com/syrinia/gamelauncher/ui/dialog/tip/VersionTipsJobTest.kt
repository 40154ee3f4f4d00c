package com.syrinia.gamelauncher.ui.dialog.tip

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.config.AppConfigImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 5 (version tips): tips published in remote config's version_tips are shown until each is read; a read tip stays read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VersionTipsJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseModule().provideDatabase(context)

    @After fun close() { db.close() }

    @Test
    fun aReadTipLeavesTheListAndDoesNotComeBackOnTheNextFetch() = runBlocking {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("version_tips" to """[
            {"title":"Old","description":"d1","imageUrl":"","expiryDate":"2026-01-01"},
            {"title":"New","description":"d2","imageUrl":"","expiryDate":"2027-01-01"}]"""))
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val config = AppConfigImpl(prefs, remoteConfig, Moshi.Builder().build(), "4.10.2", db.tipDao(), context.resources, context, SharedPreferencesSettings(prefs))

        // Newest expiry first.
        val tips = config.getUnreadTips()
        assertEquals(listOf("New", "Old"), tips.map { it.title })

        val viewModel = TipsViewModel(config)
        viewModel.initialTips = tips
        // The view model resumes on the main looper, which this test's thread runs.
        val read = viewModel.setTipRead(tips.first())
        while (!read.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Old"), viewModel.tipsLiveData.value!!.map { it.title })
        // The same tips are inserted again on the next read, but the read one keeps its state.
        assertEquals(listOf("Old"), config.getUnreadTips().map { it.title })
    }
}
