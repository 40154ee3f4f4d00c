package com.syrinia.gamelauncher.ui.main.viewmodel

import com.android.billingclient.api.BillingClient.ProductType.SUBS
import com.android.billingclient.api.BillingStandIn
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * At login the app recovers the purchases Play holds paid and unacknowledged: the renewing premium_plan
 * subscription, pending until the user paid, is acknowledged; a premium one with no renewing product (lifetime) is
 * consumed; one still pending (unpaid) is left alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PendingPurchasesJobTest {
    @After fun stop() = stopApp()

    @Test
    fun loginRecoversPaidPurchases() = runBlocking {
        BillingStandIn.addProduct("""{"productId":"premium_plan","type":"subs","subscriptionOfferDetails":[""" +
            """{"offerIdToken":"m","offerTags":["monthly"],"pricingPhases":[{"priceAmountMicros":1990000,"priceCurrencyCode":"USD"}]}]}""")
        val plan = BillingStandIn.addPendingPurchase("premium_plan", SUBS)
        val lifetime = BillingStandIn.addPendingPurchase("premium_lifetime", SUBS)
        BillingStandIn.addPendingPurchase("premium_unpaid", SUBS)
        BillingStandIn.completePurchase(plan)
        BillingStandIn.completePurchase(lifetime)

        startSignedIn()
        setUpMain()
        val held = { BillingStandIn.purchases(SUBS).map { it.products.first() to it.isAcknowledged } }
        awaitFrames { held().size == 2 && held()[0].second }
        assertEquals(listOf("premium_plan" to true, "premium_unpaid" to false), held())
    }
}
