package com.syrinia.gamelauncher.ui.subscription

import com.android.billingclient.api.BillingClient.ProductType.SUBS
import com.android.billingclient.api.BillingStandIn
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.tapText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the settings hub's subscription entry the user picks the monthly plan and subscribes; a flow the user
 * doesn't pay buys nothing, a paid one is committed to the backend and the screen turns to the manage view with the
 * plan, under the premium overlay; the app is premium (the settings hub drops its ad-free entry). Managing the subscription: the manage
 * view's Play, FAQ and Discord links.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BuyPremiumJobTest {
    @After fun stop() = stopAppAndFresco()

    @Test
    fun aPaidPlanIsCommittedAndShowsTheManageView() = runBlocking {
        offerPremiumPlan()
        startSignedIn()
        val main = setUpMain().get()
        openMonthlyPlan(main)
        val subscribe = main.getString(R.string.upgrade_to_premium)

        tapText(main, subscribe)
        awaitFrames { BillingStandIn.flowsLaunched() == 1 }
        assertEquals(emptyList<Any>(), BillingStandIn.purchases(SUBS))

        BillingStandIn.payNextFlow()
        tapText(main, subscribe)
        // The screen turns to the manage view with the plan, under the premium overlay; no error screen on the way.
        val screen = onTop(main)!!.view!!
        val paid = listOf(main.getString(R.string.subscription_monthly_plan), main.getString(R.string.subscribe_success_hint))
        val error = listOf(main.getString(R.string.oops), main.getString(R.string.try_again).uppercase())
        awaitFrames { shownTexts(screen).also { assertEquals(emptyList<String>(), it.filter { t -> t in error }) }.containsAll(paid) }
        shot("stores-subscription-manage", screen)
        shown(main, main.getString(R.string.subscription_manage))
        // Premium: the settings hub below no longer offers ad-free hours.
        awaitShown { main.getString(R.string.string_ad_free) !in shownTexts() }
        assertEquals(listOf("premium_plan"), BillingStandIn.purchases(SUBS).map { it.products.first() })

        // The manage view's links open Play's page for this subscription, the FAQ at its topic, and Discord.
        fun opens(text: Int): String? {
            while (shadowOf(main).nextStartedActivity != null) Unit
            tapText(main, main.getString(text))
            return shadowOf(main).nextStartedActivity.let { it.getStringExtra(WebActivity.PARAMS_WEB_URL) ?: it.dataString }
        }
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_plan&package=${main.packageName}", opens(R.string.subscription_manage))
        assertEquals("https://help.example/subscription-faq.html#premium-cancel", opens(R.string.subscription_entry_faq_cancel))
        assertEquals("https://discord.gg/invite-code", opens(R.string.contact_us_discord))
    }
}

/** The premium plan, monthly and yearly, in the billing stand-in's catalogue (before the app asks for it). */
fun offerPremiumPlan() {
    fun offer(tag: String, micros: Long) =
        """{"offerIdToken":"$tag-token","offerTags":["$tag"],"pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD"}]}"""
    BillingStandIn.addProduct("""{"productId":"premium_plan","type":"subs","subscriptionOfferDetails":[${offer("monthly", 4990000)},${offer("yearly", 49990000)}]}""")
}

/** From the main screen, the settings hub's subscription entry and its monthly plan, on the screen with its Subscribe. */
fun openMonthlyPlan(main: MainActivity) {
    openSettings(main, profileTab(main))
    tapText(main, main.getString(R.string.subscription_plan))
    tapText(main, main.getString(R.string.subscription_manage_monthly))
}
