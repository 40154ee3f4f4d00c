/*
 * Checks when MainActivity marks the install referrer as checked, through the
 * "app.checked_install_referrer" preference. The first test starts MainActivity three times: with
 * no store package installed, then after installPlayStore, then once more, watching which package
 * the service is asked for each time. The second test starts it once, with a referrer holding a
 * parameter that has no value. installPlayStore registers the store package, its service and
 * intent filter, and binds that component to a Stub that answers OK. startMain lets the main
 * looper run for two seconds so the binding and the answer finish before each assertion.
 */
package com.syrinia.gamelauncher.ui.main

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Install attribution: MainActivity asks the Play Store's install referrer service (the real client library)
 * on create and marks the referrer checked only after an OK answer, then asks no more.
 */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerJobTest {
    @After fun stop() = stopApp()

    @Test
    fun referrerIsMarkedCheckedOnlyAfterAnOkAnswer() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        val prefs = PreferenceHelper.appPrefs(app)
        // No Play Store: the service is unavailable.
        startMain()
        // No service could be bound, so the flag keeps its default of false.
        assertFalse(prefs.getBoolean("app.checked_install_referrer", false))

        // askedFor records the package_name the service receives; it stays null when the service
        // is not asked.
        var askedFor: String? = null
        installPlayStore(app, "utm_source=share&webGameId=web.example.jump") { askedFor = it }
        startMain()
        assertEquals(app.packageName, askedFor)
        assertTrue(prefs.getBoolean("app.checked_install_referrer", false))

        // Reset, so a null after the third start shows the app did not ask again once the flag was
        // set.
        askedFor = null
        startMain()
        assertNull(askedFor)
    }

    @Test
    fun referrerWithAParameterWithoutValueIsStillMarkedChecked() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        // "debug" has no "=" and no value; the flag must still be set.
        installPlayStore(app, "utm_source=share&debug")
        startMain()
        assertTrue(PreferenceHelper.appPrefs(app).getBoolean("app.checked_install_referrer", false))
    }

    /** Installs a Play Store whose install referrer service answers OK with [referrer], telling [asked] who asked. */
    private fun installPlayStore(app: App, referrer: String, asked: (String?) -> Unit = {}) {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(app.packageManager)
        // The package is installed with a versionCode as well as a name; the service and its
        // intent filter are then added under the same component.
        packages.installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
        packages.addServiceIfNotPresent(store)
        packages.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            // Each request records its package_name through asked, then gets a Bundle whose
            // install_referrer is the given referrer.
            override fun c(request: Bundle) = Bundle().apply {
                asked(request.getString("package_name"))
                putString("install_referrer", referrer)
            }
        })
    }

    private fun startMain() {
        buildActivity(MainActivity::class.java).setup()
        // Binding and the service's answer come back on the main looper, so it must run before the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
