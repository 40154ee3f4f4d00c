package com.syrinia.gamelauncher.ui.setting

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.syrinia.billing.FakeBillingDealer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.chat.channel.ChannelMonitor
import com.syrinia.core_repo.tip.TipDao
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserSession
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/** Job 71 (settings hub): the screen state follows the signed-in user and their premium plan; sign-out ends the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsHubTest {
    @After fun close() = closeActivities()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val uid = "settings-hub-" + System.nanoTime()
    private val calls = mutableListOf<String>()

    private val session = Proxy.newProxyInstance(UserSession::class.java.classLoader, arrayOf(UserSession::class.java)) { _, m, _ ->
        when (m.name) {
            "userStateFlow" -> MutableStateFlow<UserState>(UserState.SignedIn(UserProfile(uid = uid)))
            "isUserLoggedIn" -> true
            "logout" -> calls.add("logout").let { Unit }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as UserSession
    private val channelMonitor = Proxy.newProxyInstance(ChannelMonitor::class.java.classLoader, arrayOf(ChannelMonitor::class.java)) { _, m, _ ->
        calls.add(m.name).let { Unit }
    } as ChannelMonitor
    private val appConfig = context.getSharedPreferences("app", Context.MODE_PRIVATE).let { prefs ->
        val tipDao = Proxy.newProxyInstance(TipDao::class.java.classLoader, arrayOf(TipDao::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as TipDao
        AppConfigImpl(
            prefs, FirebaseRemoteConfig.getInstance(), Moshi.Builder().build(), "4.10.2", tipDao, context.resources, context,
            SharedPreferencesSettings(prefs),
        )
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stateFollowsTheUserAndPlanAndSignOutStopsChannelsThenTheSession() {
        Backend.start()
        val subscriptions = SubscriptionManagerImpl(session, api<SubscriptionApi>(uid), FakeBillingDealer())
        val vm = SettingsViewModel(session, appConfig, subscriptions, channelMonitor)
        settle { vm.state.value.userState.isCredentialUser }
        assertTrue(vm.state.value.userState.isCredentialUser)
        assertFalse(vm.state.value.isPremium)

        // A committed purchase makes the plan active, which the screen reads to drop its ad-free entry.
        val purchase = Purchase(
            """{"orderId":"GPA.${System.nanoTime()}","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                """"purchaseState":1,"purchaseToken":"token-${System.nanoTime()}","autoRenewing":true}""",
            "signed"
        )
        assertTrue(runBlocking { subscriptions.submitPurchase(purchase) }.isSuccess)
        settle { vm.state.value.isPremium }
        assertTrue(vm.state.value.isPremium)

        // Without an activity nothing happens; with one, channels stop before the session logs out.
        vm.logout(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), calls)
        vm.logout(buildActivity(FragmentActivity::class.java).setup().get())
        settle { calls.size == 2 }
        assertEquals(listOf("stopListenForChannels", "logout"), calls)
        assertFalse(vm.state.value.isLoading)
    }
}
