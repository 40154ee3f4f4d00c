package com.syrinia.gamelauncher.ui.dialog

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core.InvokeStatus
import com.syrinia.gamelauncher.HiltFragmentHost
import com.syrinia.gamelauncher.HiltHostApp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.initializer.RemoteConfigInitializer
import com.syrinia.gamelauncher.ui.main.viewmodel.mainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 4 (app-update prompt): after the start-up remote-config fetch a newer update_version is announced with its force
 * flag; the prompt opens the app's store page, and only an optional update can be closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApp::class)
class AppUpdatePromptTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = closeActivities()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("app", Context.MODE_PRIVATE)

    private fun prompt(forceUpdate: Boolean): HiltFragmentHost {
        val host = buildActivity(HiltFragmentHost::class.java).setup().get()
        AppUpdateDialogFragment.launch(host.supportFragmentManager, R.id.fragment_container, forceUpdate)
        return host
    }

    @Test
    fun aNewerVersionAfterTheStartUpFetchIsAnnouncedWithItsForceFlag() {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
        ConfigChannel.offer(InvokeStatus.InvokeIdle)
        RemoteConfigInitializer(FirebaseRemoteConfig.getInstance()).init(app)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("update_version" to """{"version":"4.11.0","force_update":true}"""))

        var announced: Boolean? = null
        mainViewModel(app, prefs).notifyUpdate.observeForever { announced = it }
        awaitMain { announced != null }
        assertEquals(true, announced)
    }

    @Test
    fun updateOpensTheStorePageAndAForcedPromptCannotBeClosed() {
        val host = prompt(forceUpdate = true)
        compose.onNodeWithText(app.getString(R.string.download_now)).performClick()
        val store = shadowOf(host).nextStartedActivity
        assertTrue(store.dataString!!.startsWith("market://details?id=${app.packageName}&"))
        compose.onNodeWithText(app.getString(R.string.close)).assertDoesNotExist()
        assertEquals(1, host.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun anOptionalPromptCloses() {
        val host = prompt(forceUpdate = false)
        compose.onNodeWithText(app.getString(R.string.close)).performClick()
        compose.waitForIdle()
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }
}
