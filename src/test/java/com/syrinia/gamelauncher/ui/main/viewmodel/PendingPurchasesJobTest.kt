package com.syrinia.gamelauncher.ui.main.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syrinia.billing.BillingDealer
import com.syrinia.billing.BillingIssue
import com.syrinia.billing.FakeBillingDealer
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 66: once the user is logged in, MainViewModel recovers the purchases Play still holds unacknowledged: a
 * renewing premium_* subscription is acknowledged, a lifetime premium and a one-time item are consumed, a pending
 * (unpaid) one is left alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PendingPurchasesJobTest {
    private val acknowledged = mutableListOf<String>()
    private val consumed = mutableListOf<String>()

    private fun purchase(product: String, state: Int) = Purchase(
        """{"orderId":"GPA.$product","productId":"$product","purchaseTime":1,"purchaseState":$state,""" +
            """"purchaseToken":"token-$product","acknowledged":false}""", "signed"
    )

    private fun product(id: String, renewing: Boolean): ProductDetails {
        val offers = if (!renewing) "[]" else """[{"basePlanId":"monthly","offerIdToken":"offer","offerTags":[],""" +
            """"pricingPhases":[{"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$1.99",""" +
            """"billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]"""
        val json = """{"productId":"$id","type":"subs","title":"t","name":"n","description":"d",""" +
            """"subscriptionOfferDetails":$offers}"""
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance(json)
    }

    /** Play's side, as the test sets it: what it holds for this account and which products it sells. */
    private val dealer = object : BillingDealer by FakeBillingDealer() {
        override suspend fun loadPurchases(productType: String) = if (productType == BillingClient.ProductType.SUBS) {
            listOf(purchase("premium_plan", 1), purchase("premium_lifetime", 1), purchase("premium_plan_pending", 4))
        } else {
            listOf(purchase("coins_100", 1))
        }

        override suspend fun loadProductList(productList: List<String>, productType: String) =
            listOf(product("premium_plan", true), product("premium_lifetime", false))

        override suspend fun acknowledgePurchase(purchase: Purchase): Purchase =
            purchase.also { acknowledged += it.products.first() }

        override suspend fun consumeInAppPurchase(purchase: Purchase): BillingIssue? =
            null.also { consumed += purchase.products.first() }
    }

    @Test
    fun loginRecoversPaidPurchases() {
        val session = answering<UserSession> { name, _ ->
            when (name) {
                "userLoggedInFlow" -> flowOf(true)
                "userStateFlow" -> MutableStateFlow(com.syrinia.core_repo.user.UserState.Initializing)
                "isUserLoggedIn" -> true
                else -> null
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        MainViewModel(
            session,
            answering { name, _ -> if (name == "observeLauncherApps") flowOf(emptyList<Any>()) else null },
            answering { name, _ -> if (name == "getKeepBackgroundDetectEnabled") false else null },
            unused(),
            SubscriptionManagerImpl(session, unused(), dealer),
            dealer,
            answering { _, _ -> null },
            unused(),
            unused(),
            AppToLauncherAppItemMapper(),
            answering { _, _ -> null },
            SavedStateHandle(),
            context.getSharedPreferences("app", Context.MODE_PRIVATE),
            answering { _, _ -> null },
            answering { _, _ -> null },
            answering { name, _ -> if (name == "isInProgress") true else null },
        )
        awaitMain { acknowledged.isNotEmpty() && consumed.size == 2 }
        assertEquals(listOf("premium_plan"), acknowledged)
        assertEquals(setOf("premium_lifetime", "coins_100"), consumed.toSet())
    }
}
