/*
 * Builds PhotoPreviewViewModel on SubscriptionManagerImpl and AdHelperImpl against the backend for
 * one uid, with a UserSession proxy that always reports signed in. commitPurchase is wrapped so
 * the online flag decides whether it reaches the server or throws IOException. The same purchase
 * is sent twice: offline the test expects OnFailToSubscribe with ads still requested, online
 * OnSubscribed with no ads. Each event is taken through take, which marks it handled so the next
 * wait sees only the new one.
 */
package com.syrinia.gamelauncher.ui.photo

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl
import com.syrinia.gamelauncher.ad.AdHelperImpl
import com.syrinia.gamelauncher.ad.AdSDKReadySignal
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.unused
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Photo preview with upsell: a signed-in free viewer gets ads; a purchase that can't reach the server fails and
 * leaves the viewer free, and only a committed one subscribes and ends the ads. Subscriptions, ads and ad-free hours are the
 * app's own, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoPreviewJobTest {
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    /**
     * Scopes the apis and is built into the purchase's orderId and token.
     */
    private val uid = "photo-viewer"
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Any other member returns null.
     */
    private val session = answering<UserSession> { name, _ ->
        when (name) { "isUserLoggedIn" -> true; "userLoggedInFlow" -> flowOf(true); else -> null }
    }

    /**
     * Both calls build the same orderId and token, so the online attempt commits the very purchase
     * the offline one failed on.
     */
    private fun purchase(signature: String) = Purchase(
        """{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
            """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", signature
    )

    /**
     * Returns null on an empty queue; otherwise marks the event handled before returning its
     * value, which lets the next awaitMain wait for a new event.
     */
    private fun <T> EventQueue<T>.take(): T? = next().value?.also { onHandled(it) }?.value

    @Test
    fun `only a committed purchase subscribes the viewer and ends the ads`() {
        // Read by the override on every call, so flipping it changes the next commit.
        var online = false
        val server = api<SubscriptionApi>(uid)
        // Every member but commitPurchase passes straight through to the server.
        val subscriptionApi = object : SubscriptionApi by server {
            override suspend fun commitPurchase(request: CommitPurchaseRequest) =
                if (online) server.commitPurchase(request) else throw IOException("offline")
        }
        val subscriptions = SubscriptionManagerImpl(session, subscriptionApi, unused())
        val ads = AdHelperImpl(
            AdFreeEncryptorImpl(context, context.getSharedPreferences("app", Context.MODE_PRIVATE), unused(), api<ExternalApi>(uid)),
            subscriptions
        )
        val model = PhotoPreviewViewModel(unused(), ads, subscriptions, session)
        // Marks the ad SDK ready before any ad decision is awaited.
        AdSDKReadySignal.signal()
        awaitMain { model.state.value.isUserLoggedIn }

        model.onReceivePurchase(purchase("signed"))
        // Also waits for submittingPurchase to clear, so the checks below see the finished
        // attempt.
        awaitMain { model.eventQueue.next().value != null && !model.state.value.submittingPurchase }
        assertEquals(SubscriptionEntrySheetEvent.OnFailToSubscribe, model.eventQueue.take())
        // A failed commit must leave the viewer free, so ads are still requested.
        assertTrue(runBlocking { model.shouldRequestAd.first() })

        online = true
        model.onReceivePurchase(purchase("signed"))
        awaitMain { model.eventQueue.next().value != null }
        assertEquals(SubscriptionEntrySheetEvent.OnSubscribed, model.eventQueue.take())
        // After a committed purchase the viewer is subscribed and no ad is requested.
        assertFalse(runBlocking { model.shouldRequestAd.first() })
    }
}
