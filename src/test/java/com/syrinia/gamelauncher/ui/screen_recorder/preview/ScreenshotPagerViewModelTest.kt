/*
 * Puts three screenshot rows into the MediaStore provider, two tagged with this test's game
 * through DESCRIPTION and one with another game, then scans them with FileScannerImpl into a
 * LocalScreenshotCacheImpl. A ScreenshotPagerViewModel built on that same cache is expected to
 * show only this game's screenshots, newest first, and to start at the position given in its
 * SavedStateHandle. Deleting one through the model must drop it from both the model's list and the
 * shared cache, while the other game's screenshot stays cached. The provider has to be registered
 * before the rows are inserted, and the main looper idled before each state read.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import com.syrinia.gamelauncher.unused
import android.app.Application
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syrinia.billing.FakeBillingDealer
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl
import com.syrinia.gamelauncher.ad.AdHelperImpl
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScannerImpl
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCacheImpl
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pager opens the screenshots of one game, and a deleted one leaves it and the cache (ScreenshotJobTest
 * lists the gallery's screenshots through App).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenshotPagerViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val game = "com.example.game"

    /**
     * DESCRIPTION carries the game id that the pager filters on, and DATE_ADDED, in seconds, sets
     * the newest-first order.
     */
    private fun screenshot(name: String, dir: String, gameId: String, addedSeconds: Long) {
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.DATA, "/storage/emulated/0/Pictures/$dir/$name")
            put(MediaStore.Images.Media.DESCRIPTION, gameId)
            put(MediaStore.Images.Media.DATE_ADDED, addedSeconds)
            put(MediaStore.Images.Media.SIZE, 512)
        })
    }

    @Test
    fun `the pager shows the games screenshots and deleting one drops it from the cache`() = runBlocking {
        // Registered before any insert, so that the rows below land in this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        screenshot("a.jpg", "oxo_screenshots", game, 1)
        screenshot("b.jpg", "oxo_screenshots", "com.other.game", 2)
        screenshot("c.jpg", "oxo_screenshots", game, 3)
        val cache = LocalScreenshotCacheImpl()
        // With all three dispatchers Unconfined, the scanner's work starts on the calling thread
        // inside runBlocking instead of being handed to a pool.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The cache now holds all three screenshots, both games included, which the final cache
        // assertion relies on.
        cache.put(FileScannerImpl(context, dispatchers).scanScreenshotList())

        // The signed-in user as the session hands it on; the Firebase sign-in itself is the device's.
        val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
            when (m.name) {
                "isUserLoggedIn" -> true
                "userLoggedInFlow" -> MutableStateFlow(true)
                else -> null
            }
        } as UserSession
        // Ads are not asked for here; the app config is never read.
        val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as AppConfig
        // Both the subscription manager and the ad helper below see the proxied session as signed
        // in.
        val subscriptions = SubscriptionManagerImpl(session, api<SubscriptionApi>("viewer"), unused())
        val adHelper = AdHelperImpl(
            AdFreeEncryptorImpl(context, context.getSharedPreferences("app", 0), appConfig, api<ExternalApi>("viewer")),
            subscriptions
        )
        // Position 1 is handed over as it is; the assertion below expects the state to report the
        // same index back.
        val handle = SavedStateHandle(
            mapOf(ScreenshotPagerViewModel.KEY_GAME_ID to game, ScreenshotPagerViewModel.KEY_INIT_POSITION to 1)
        )
        val model = ScreenshotPagerViewModel(handle, adHelper, FakeBillingDealer(), session, subscriptions, cache)
        // Runs the work the model posted to the main looper, so its state is filled in before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // c.jpg (added at 3) comes before a.jpg (added at 1), and b.jpg is left out because it
        // belongs to com.other.game.
        assertEquals(listOf("c.jpg", "a.jpg"), model.state.value.photoList.map { it.title })
        assertEquals(1, model.state.value.initialPosition)

        // Index 1 of the model's list is a.jpg.
        model.deleteScreenshotLocally(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c.jpg"), model.state.value.photoList.map { it.title })
        // The cache keeps b.jpg from the other game, still newest first: c.jpg (3) before b.jpg
        // (2).
        assertEquals(listOf("c.jpg", "b.jpg"), cache.get().map { it.title })
    }
}
