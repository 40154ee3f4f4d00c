/*
 * Checks when ScreenRecorderViewModel asks to show the subscription sheet to a signed-in user who
 * has made no purchase. AppConfigImpl, SubscriptionManagerImpl and AdHelperImpl are the app's own
 * classes, run against the Backend for one user id, while UserSession and TipDao are reflection
 * proxies. Each visit builds a new view model and a new ad helper but reuses the same prefs,
 * config and subscription manager, so the entry count carries from one visit to the next. The main
 * looper is idled after each build so the view model's start-up work has queued its event before
 * the test reads it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import com.syrinia.gamelauncher.unused
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.billing.FakeBillingDealer
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl
import com.syrinia.gamelauncher.ad.AdHelperImpl
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** The recorder tab; a free user is offered premium on the second visit, then not again for a week. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenRecorderViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same file goes to AppConfigImpl, its settings wrapper, the ad-free encryptor and every
     * view model, so all visits share one store.
     */
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    /** Another sandbox (another graphics mode) has a Backend class of its own: the port is freed for it. */
    @After fun stopBackend() = Backend.stop()

    @Test
    fun `the subscription sheet comes on the second visit only`() {
        // Started inside the test; the @After method stops it even when an assertion fails.
        Backend.start()
        // The nanoTime suffix gives each run its own user id on the Backend.
        val uid = "recorder-" + System.nanoTime()
        // The signed-in user as the session hands it on; the Firebase sign-in itself is the device's.
        val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
            when (m.name) {
                "isUserLoggedIn" -> true
                "userStateFlow" -> MutableStateFlow<UserState>(UserState.Initializing)
                "userLoggedInFlow" -> MutableStateFlow(true)
                else -> null
            }
        } as UserSession
        // Any call on this DAO throws, naming the method, so the test fails loudly if this flow
        // ever reads tips.
        val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as TipDao
        val appConfig = AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", tipDao,
            context.resources, context, SharedPreferencesSettings(prefs)
        )
        // Built once for all visits, so its subscription state is not refetched per view model.
        val subscriptions = SubscriptionManagerImpl(session, api<SubscriptionApi>(uid), unused())
        // One visit is one fresh view model; idling the main looper runs the work it posted, so
        // eventQueue already holds whatever it decided.
        fun visit(): ScreenRecorderViewModel {
            val adHelper = AdHelperImpl(AdFreeEncryptorImpl(context, prefs, appConfig, api<ExternalApi>(uid)), subscriptions)
            return ScreenRecorderViewModel(adHelper, appConfig, session, subscriptions, FakeBillingDealer(), prefs)
                .also { shadowOf(Looper.getMainLooper()).idle() }
        }

        val first = visit()
        // The first visit offers nothing.
        assertNull(first.eventQueue.next().value)
        // The second visit offers the sheet; the event arrives wrapped twice, hence value?.value.
        assertEquals(ScreenRecorderEvent.ShowSubscriptionSheet, visit().eventQueue.next().value?.value)
        // A third visit right after is not offered the sheet again.
        assertNull(visit().eventQueue.next().value)
        // After these three visits, the config's AI-cut entry count reads 2.
        assertEquals(2, appConfig.aICutScreenEntryCount)
    }
}
