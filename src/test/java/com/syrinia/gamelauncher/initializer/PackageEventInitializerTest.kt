package com.syrinia.gamelauncher.initializer

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.image.ImagePrefetchImpl
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.notification.NotificationHelper
import com.syrinia.gamelauncher.notification.base.OXNotificationFactory
import com.syrinia.gamelauncher.notification.notify.NewGameInstalledNotification
import com.syrinia.gamelauncher.repository.app.AppScanner
import com.syrinia.gamelauncher.unused
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 30: installing a game posts the "new game installed" notification; other apps post none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PackageEventInitializerTest {

    @Test
    fun installedGamePostsNewGameNotification() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val scanned = mutableListOf<String>()
        // The scan itself is AppScanJobTest's; here a package is a game when its name says so.
        val scanner = answering<AppScanner> { name, args ->
            (args.firstOrNull() as? String)?.takeIf { name == "scanApp" }?.let {
                scanned += it
                App(it, if (it.endsWith("game")) "GAME_ACTION" else "UNKNOWN", it.substringAfterLast('.').uppercase())
            }
        }
        val factory = OXNotificationFactory(app, nm, mutableMapOf(
            NewGameInstalledNotification::class.java to Provider { NewGameInstalledNotification(app) }))
        val unconfined = Dispatchers.Unconfined
        val dispatchers = AppCoroutineDispatchers(unconfined, unconfined, unconfined)
        PackageEventInitializer(CoroutineScope(unconfined), unused(), dispatchers, scanner,
            NotificationHelper(app, unused(), nm, factory), ImagePrefetchImpl(app, dispatchers, unused())).init(app)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("com.example.notes", "com.example.game"), scanned)
        val posted = shadowOf(nm).allNotifications
        assertEquals(1, posted.size)
        assertEquals(app.getString(R.string.new_game_installed, "GAME"), shadowOf(posted[0]).contentText)
    }
}
