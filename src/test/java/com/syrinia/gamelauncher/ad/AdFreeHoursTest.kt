package com.syrinia.gamelauncher.ad

import com.syrinia.gamelauncher.unused
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.encrypt
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.ad_free.AdFreeViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.Backend

/**
 * The rules under ad-free hours and ads: hours are kept encrypted and counted against the time
 * services' clock, never the device's, up to the cap; hours left stop ads for a free user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdFreeHoursTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    /**
     * A new uid for each test instance, so the backend sees requests from a user no earlier test
     * used.
     */
    private val uid = "viewer-" + System.nanoTime()
    /**
     * The proxy reads this on each call, so a test can lower the cap before it builds anything.
     */
    private var maxHours = 24

    /**
     * Only these two members are answered; any other member of AppConfig answers null.
     */
    private val appConfig = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, m, _ ->
        when (m.name) { "getTimeKey" -> ""; "getMaxAdFreeHour" -> maxHours; else -> null }
    } as AppConfig

    private fun retrofit(online: Boolean = true): Retrofit {
        // The Firebase Auth stand-in's ID token is "uid:<uid>"; ApiHeaderInterceptor sends it as Authorization.
        val client = OkHttpClient.Builder().addInterceptor {
            // Every call then fails as a network failure does, before it reaches the backend.
            if (!online) throw IOException("offline")
            it.proceed(it.request().newBuilder().header("Authorization", "uid:$uid").build())
        }.build()
        return Retrofit.Builder().baseUrl(context.getString(R.string.api_host)).client(client)
            .addConverterFactory(MoshiConverterFactory.create(SerializeModule.provideMoshi())).build()
    }

    /**
     * A new instance on each call; what it knows comes only from prefs and the backend.
     */
    private fun encryptor(online: Boolean = true) =
        AdFreeEncryptorImpl(context, prefs, appConfig, retrofit(online).create(ExternalApi::class.java))

    /** Another sandbox (another graphics mode) has a Backend class of its own: the port is freed for it. */
    @After fun stopBackend() = Backend.stop()

    @Before
    fun setUp() {
        Backend.start()
        // commit writes synchronously, so the first read in the test finds nothing left over.
        prefs.edit().clear().commit()
    }

    @Test
    fun anExpiryInThePastCountsZeroAndIsCleared() = runBlocking {
        // Expiry one hour back (now − 3,600,000 ms), encrypted with the same key the encryptor
        // reads.
        val anHourAgo = (System.currentTimeMillis() - 3_600_000L).toString().encrypt("_free_expiration")
        prefs.edit().putString("app.ad_free_exp", anHourAgo).commit()
        assertEquals(0, encryptor().getRemainingHour())
        assertEquals("", prefs.getString("app.ad_free_exp", null))
    }

    @Test
    fun withoutServerTimeOrWithAPlainValueNoHoursAreCountedOrGranted() = runBlocking {
        // An unencrypted expiry one day ahead (+86,400,000 ms); reading it counts 0.
        prefs.edit().putString("app.ad_free_exp", (System.currentTimeMillis() + 86_400_000L).toString()).commit()
        assertEquals(0, encryptor().getRemainingHour())
        encryptor().increaseFreeHour(12)
        // The grant made above is counted 0 here, because the server time can't be fetched.
        assertEquals(0, encryptor(online = false).getRemainingHour())
        // With the server offline, a grant adds nothing and reports 0.
        assertEquals(0, encryptor(online = false).increaseFreeHour(12))
        // Online again: exactly the 12 granted above, so neither the plain value's day nor the
        // offline grant was added.
        assertEquals(12, encryptor().getRemainingHour())
    }

    @Test
    fun aRewardAtTheCapIsReported() {
        maxHours = 12
        // Fills the hours to the 12-hour cap before the view model exists.
        runBlocking { encryptor().increaseFreeHour(12) }
        val viewModel = AdFreeViewModel(encryptor(), AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main), appConfig)
        var capped = false
        // Collecting from here on, as the screen does before a reward (the event has no replay).
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.capEvent.first(); capped = true }
        // Asking for 12 more at the cap is what should emit capEvent.
        viewModel.increaseAdFreeHourBy(12)
        val end = System.currentTimeMillis() + 10_000
        // Runs the main looper until the view model sets targetHour, for up to 10 s of real time.
        while (viewModel.targetHour == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Ends the collector even if the event never came, so it does not outlive the test.
        watcher.cancel()
        assertTrue(capped)
    }

    @Test
    fun adFreeHoursLeftStopAdsForAFreeUser() = runBlocking {
        val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
            if (m.name == "isUserLoggedIn") true else null
        } as UserSession
        // Any call to the third dependency throws, so this path must not use it.
        val subscriptions = SubscriptionManagerImpl(session, retrofit().create(SubscriptionApi::class.java), unused())
        AdSDKReadySignal.signal()
        // No hours are stored yet, so a logged-in free user gets ads.
        assertTrue(AdHelperImpl(encryptor(), subscriptions).shouldRequestAd.first())

        encryptor().increaseFreeHour(12)
        // After 12 hours are granted, a new helper over the same prefs requests no ads.
        assertFalse(AdHelperImpl(encryptor(), subscriptions).shouldRequestAd.first())
    }
}
