package com.syrinia.gamelauncher.ui.subscription

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.syrinia.billing.PlayStoreBilling
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 64 (buy premium): a signed-in user opens the subscription screen; the purchase Play then reports to the app's
 * billing listener (the test's own call: Play is not on this host, so its flow answers nothing) is committed to the
 * server, which counts the user subscribed.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aPurchaseMadeOnTheSubscriptionScreenSubscribesTheUser(): Unit = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app.show_onboarding", false).commit()
        val controller = setUpMain()
        val main = controller.get()
        val uid = signInWithGoogle(main)
        controller.newIntent(MainActivity.intentForSubscription(app))
        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is SubscriptionFragment }
        val server = api<SubscriptionApi>(uid)
        assertFalse(server.getSubscriptionStateInfo().isSubscribed)

        val billing = main.viewModel.billingDealer.javaClass.getDeclaredField("billing").apply { isAccessible = true }
            .get(main.viewModel.billingDealer) as PlayStoreBilling
        val purchase = Purchase("""{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
            """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", "signed")
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        awaitFrames { runBlocking { server.getSubscriptionStateInfo().isSubscribed } }
    }
}
