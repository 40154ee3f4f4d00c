package com.syrinia.gamelauncher.ui.subscription

import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.openLink
import com.syrinia.gamelauncher.setUpMain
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

/** The subscription link opens the premium screen; with no store to list the plans on this device it says the sync failed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionJobTest {
    @After fun stop() = stopAppAndFresco()

    @Test
    fun plansThatCantSyncSaySo() = runBlocking {
        startReturningApp()
        signInWithGoogle(setUpMain().get())

        openLink("https://app.example/gamelauncher/subscription")
        awaitShown({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "Subscription sync failed" }
    }
}
