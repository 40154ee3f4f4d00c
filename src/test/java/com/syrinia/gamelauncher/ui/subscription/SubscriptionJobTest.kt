package com.syrinia.gamelauncher.ui.subscription

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.stopAppAndFresco
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 64 and 65: the subscription link opens the premium screen; with no store to list the plans on this device it
 * says the sync failed, and once the user's purchase is committed it shows the manage view (after its retry), whose
 * button reads "Subscription manage".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopAppAndFresco()

    @Test
    fun plansThatCantSyncSaySoAndACommittedPurchaseShowsTheManageButton() = runBlocking {
        startReturningApp()
        val uid = signInWithGoogle(setUpMain().get())

        openLink("https://app.example/gamelauncher/subscription")
        awaitShown({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "Subscription sync failed" }

        api<SubscriptionApi>(uid).commitPurchase(CommitPurchaseRequest(
            """{"orderId":"GPA.1","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},"purchaseToken":"t1"}""",
            "signed"))
        val main = openLink("https://app.example/gamelauncher/subscription")
        // The manage view has no plan until fetched: its error screen's retry fetches it.
        clickText(context.getString(R.string.try_again).uppercase())
        awaitShown { context.getString(R.string.subscription_manage) in shownTexts() }
        shot("screens-subscription-manage", main.supportFragmentManager.fragments.last().view)
    }
}
