/*
 * Checks SubscriptionManagerImpl's premium gate against the in-process Backend server. setUp
 * starts the server and builds a real Retrofit SubscriptionApi whose requests carry a per-test
 * Authorization header. It also gives the manager a UserSession proxy that reads the mutable
 * loggedIn field. Each test submits a Play Billing Purchase built from JSON, then reads the
 * manager's state back.
 */
package com.syrinia.gamelauncher.ui.subscription

import com.syrinia.gamelauncher.unused
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.serializer.SerializeModule
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.Backend

/**
 * The premium gate (the purchase itself runs through App in BuyPremiumJobTest): a purchase the server can't
 * verify grants nothing, and logging out withdraws premium.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionManagerImplTest {
    /**
     * Read by the session proxy on every isUserLoggedIn call, so a test can flip it mid-test to
     * log out without rebuilding the manager; JUnit makes a new instance per test, so each test
     * starts logged in.
     */
    private var loggedIn = true
    private lateinit var manager: SubscriptionManagerImpl

    /** Another sandbox (another graphics mode) has a Backend class of its own: the port is freed for it. */
    @After fun stopBackend() = Backend.stop()

    @Before
    fun setUp() {
        Backend.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // nanoTime makes the buyer id differ on every run of setUp, so no two tests share a
        // server-side user.
        val uid = "buyer-" + System.nanoTime()
        // The Firebase Auth stand-in's ID token is "uid:<uid>"; ApiHeaderInterceptor sends it as Authorization.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "uid:$uid").build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(context.getString(R.string.api_host)).client(client)
            .addConverterFactory(MoshiConverterFactory.create(SerializeModule.provideMoshi()))
            .build().create(SubscriptionApi::class.java)
        // Answers isUserLoggedIn from loggedIn and returns null for every other method, which only
        // suits UserSession methods with object return types.
        val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
            if (m.name == "isUserLoggedIn") loggedIn else null
        } as UserSession
        manager = SubscriptionManagerImpl(session, api, unused())
    }

    /**
     * purchaseState 1 is the purchased state in Play Billing's JSON; nanoTime gives each call its
     * own orderId and purchaseToken. The signature travels beside the JSON, so tests choose it
     * freely.
     */
    private fun purchase(signature: String) = Purchase(
        """{"orderId":"GPA.${System.nanoTime()}","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
            """"purchaseState":1,"purchaseToken":"token-${System.nanoTime()}","autoRenewing":true}""",
        signature
    )

    @Test
    fun anUnverifiablePurchaseGrantsNothing() = runBlocking {
        // An empty signature is the purchase the server cannot verify.
        manager.submitPurchase(purchase(""))
        assertEquals(PremiumState.None, manager.getPremiumState())
        assertFalse(manager.hasPremiumAccess())
    }

    @Test
    fun loggingOutWithdrawsPremiumAccess() = runBlocking {
        // A signed purchase first, so the logout checks below start from a granted state.
        manager.submitPurchase(purchase("signed"))
        loggedIn = false
        // hasPremiumAccess is checked before refreshPremiumState, so access must drop as soon as
        // the session reports logged out, not only after a refresh.
        assertFalse(manager.hasPremiumAccess())
        manager.refreshPremiumState()
        assertEquals(PremiumState.None, manager.getPremiumState())
    }
}
