/*
 * Builds SubscriptionViewModel directly against a local Backend. SubscriptionManagerImpl and
 * AppConfigImpl are real; the session, billing dealer and tip dao are reflection proxies. The test
 * stores GRACE_PERIOD as the subscription state and feeds a purchase event so the server gets an
 * order. It then fetches subscription info and expects RECOVER in both the view state and
 * preferences.
 */
package com.syrinia.gamelauncher.ui.subscription

import com.syrinia.gamelauncher.unused
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.billing.BillingDealer
import com.syrinia.billing.BillingEvent
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.config.AppConfigImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Managing the subscription: a grace period stored on the device shows as recovered once the server has the order
 * (SubscriptionJobTest opens the manage view through the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionManageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    /**
     * Answers isUserLoggedIn with true and userLoggedInFlow with a single true; other calls throw.
     */
    private val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
        when (m.name) { "isUserLoggedIn" -> true; "userLoggedInFlow" -> flowOf(true); else -> throw UnsupportedOperationException(m.name) }
    } as UserSession
    // The screen hands the dealer to the billing UI only; the view model calls nothing on it.
    private val dealer = Proxy.newProxyInstance(BillingDealer::class.java.classLoader, arrayOf(BillingDealer::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as BillingDealer
    private val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as TipDao

    private lateinit var viewModel: SubscriptionViewModel

    @After fun stop() = Backend.stop()

    @Before
    fun setUp() {
        Backend.start()
        // A nanoTime suffix gives a fresh subscriber, so no earlier order sits on the server.
        val manager = SubscriptionManagerImpl(session, api<SubscriptionApi>("subscriber-" + System.nanoTime()), unused())
        val appConfig = AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", tipDao, context.resources, context,
            SharedPreferencesSettings(prefs),
        )
        // The same prefs go to the view model and AppConfigImpl, and the test writes and reads
        // subscription.state through them.
        viewModel = SubscriptionViewModel(dealer, manager, prefs, session, appConfig)
    }

    /**
     * Pumps the main looper in 20 ms rounds until done() holds or ten seconds pass. On timeout it
     * returns quietly, and the next assertion reports the failure.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun buy() {
        // The purchase JSON has purchaseState 1, and its orderId and token come from nanoTime, so
        // each call is a new order. The signature argument is a fixed string.
        viewModel.onBillingEvent(BillingEvent.OnPurchaseReceived(Purchase(
            """{"orderId":"GPA.${System.nanoTime()}","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                """"purchaseState":1,"purchaseToken":"token-${System.nanoTime()}","autoRenewing":true}""",
            "signed",
        )))
        // Returns once the view model has an order, so the following fetch runs after the server
        // holds it.
        settle { viewModel.state.value.hasSubscriptionOrder }
    }

    @Test
    fun aStoredGracePeriodShowsAsRecovered() {
        // commit writes synchronously, so the stored state is in place before the purchase is
        // handled.
        prefs.edit().putInt("subscription.state", SubscriptionUiState.GRACE_PERIOD.value).commit()
        buy()
        viewModel.fetchSubscriptionInfo()
        settle { viewModel.state.value.subscriptionInfo != null }
        assertEquals(SubscriptionUiState.RECOVER, viewModel.state.value.subscriptionInfo!!.state)
        // The mapped state is stored in place of GRACE_PERIOD, so a later active fetch shows ACTIVE again.
        assertEquals(SubscriptionUiState.RECOVER.value, prefs.getInt("subscription.state", 0))
    }
}
