package com.syrinia.gamelauncher.ui.screen_recorder

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.api.request.CommitPurchaseRequest
import androidx.lifecycle.ViewModelProvider
import com.syrinia.gamelauncher.MediaStoreStandIn
import com.syrinia.gamelauncher.click
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerViewModel
import org.robolectric.annotation.GraphicsMode
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.AdInitializer
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startSignedIn
import com.syrinia.gamelauncher.stopAppAndFresco
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.subscription.offerPremiumPlan
import com.syrinia.gamelauncher.ui.subscription.openMonthlyPlan
import com.android.billingclient.api.BillingStandIn
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.signInWithGoogle
import com.syrinia.gamelauncher.startReturningApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.views
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.utils.PermissionHelper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The Rec tab, recordings, screenshots and ads: with the AI feature on, a signed-in user's
 * Rec tab loads its pages from the gallery (a recording listed with its length, a screenshot in the grid, which opens
 * in the pager) and, for a free user, a banner ad under them; a premium user gets none. The main screen shows the remote
 * config's interstitial to a free user only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the recording shows under the tab's AI-cut banner
class RecTabJobTest {
    @After fun stop() = stopAppAndFresco()

    private fun nodes(main: MainActivity) = composeNodes(main.window.decorView)

    /**
     * A returning guest (past the onboarding) signs the account in through the app's Google login, with the AI feature
     * on, and opens the Rec tab at once: it counts the session as it is now.
     */
    private fun openRecTab(account: String, premium: Boolean = false): MainActivity = runBlocking {
        startReturningApp()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("amazing_moment_enabled" to true))
        val credential = GoogleAuthProvider.getCredential("$account-${System.nanoTime()}", null)
        if (premium) {
            // Premium bought on another device: the backend holds the account's subscription.
            val uid = FirebaseAuth.getInstance().signInWithCredential(credential).await().user!!.uid
            FirebaseAuth.getInstance().signOut()
            api<SubscriptionApi>(uid).commitPurchase(CommitPurchaseRequest(
                """{"orderId":"GPA.$uid","productId":"premium_plan","purchaseTime":${System.currentTimeMillis()},""" +
                    """"purchaseState":1,"purchaseToken":"token-$uid","autoRenewing":true}""", "signed"))
        }
        val main = setUpMain().get()
        signInWithGoogle(main, credential)
        awaitMain { !main.viewModel.isGuest() }
        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.screenrecord
        main
    }

    private fun banners(main: MainActivity) = views(main.window.decorView).filterIsInstance<MaxAdView>().filter { it.isShown }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSignedInUsersRecordingsAndScreenshotsLoadOnTheirPagesAndAFreeUserSeesABanner() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(*PermissionHelper.getMediaRWPermission().toTypedArray())
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val now = System.currentTimeMillis() / 1000
        app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, "oxo_record_1.mp4")
            put(MediaStore.Video.Media.DATA, "/storage/emulated/0/Movies/oxo_records/oxo_record_1.mp4")
            put(MediaStore.Video.Media.DATE_ADDED, now)
            put(MediaStore.Video.Media.DURATION, 61_000)
        })
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "shot.jpg")
            put(MediaStore.Images.Media.DATA, "/storage/emulated/0/Pictures/oxo_screenshots/shot.jpg")
            put(MediaStore.Images.Media.DESCRIPTION, "com.game.one")
            put(MediaStore.Images.Media.DATE_ADDED, now)
        })
        val main = openRecTab("rec-free")

        // No page stays "Loading"; the recording is listed with its length on its page.
        awaitFrames { nodes(main).none { it.text == app.getString(R.string.string_loading) } && banners(main).isNotEmpty() }
        assertEquals("Ad", (banners(main).single().getChildAt(0) as TextView).text)
        nodes(main).first { it.text == app.getString(R.string.recording) }.parent!!.tap()
        awaitFrames { nodes(main).any { it.text == "01:01" } }

        nodes(main).first { it.text == app.getString(R.string.screenshots) }.parent!!.tap()
        // Once the pages have moved to the last, its grid is the one placed, and in it the screenshot.
        awaitFrames {
            nodes(main).any { node ->
                node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.let { it.maxValue() > 0 && it.value() == it.maxValue() } == true
            }
        }
        val grid = nodes(main).first { SemanticsProperties.VerticalScrollAxisRange in it.config && !it.boundsInRoot.isEmpty }
        assertEquals(1, grid.children.count { SemanticsActions.OnClick in it.config })

        // Its tap opens the pager on it.
        click(grid.children.single { SemanticsActions.OnClick in it.config })
        awaitFrames { (main.supportFragmentManager.fragments.lastOrNull() as? ScreenshotPagerFragment)?.let { composeNodes(it.view ?: return@let false).isNotEmpty() } == true }
        val pager = main.supportFragmentManager.fragments.last()
        assertEquals(listOf("shot.jpg"), ViewModelProvider(pager)[ScreenshotPagerViewModel::class.java].state.value.photoList.map { it.title })
        shot("rec-screenshot-pager")
    }

    @Test
    fun aPremiumUserSeesNoBanner() {
        val main = openRecTab("rec-premium", premium = true)
        // The tab's app bar shows, without its "VIP" offer once the premium state is read.
        awaitFrames { nodes(main).any { it.text == main.getString(R.string.highlight_n_recording) } && nodes(main).none { it.text == "VIP" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(banners(main).isEmpty())
    }

    /**
     * The main screen sets up the interstitial and rewarded ads the remote config names, and shows a free user
     * the interstitial; once the user has bought premium (the purchase's steps, the flow paid), the next one shows none.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMainScreenShowsTheRemoteConfigsInterstitialToAFreeUser() {
        offerPremiumPlan()
        startSignedIn()
        val main = startMainWithAds()
        assertTrue(interstitialShown(main))
        openMonthlyPlan(main)
        BillingStandIn.payNextFlow()
        tapText(main, main.getString(R.string.upgrade_to_premium))
        awaitShown { main.getString(R.string.string_ad_free) !in shownTexts() }
        assertFalse(interstitialShown(startMainWithAds()))
    }
}

/** A start of the main screen with the remote config's ads, given once it has set them up (the rewarded ad, loaded after the interstitial's turn, ready). */
fun startMainWithAds(): MainActivity {
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("ad_mob_response" to
        """{"appful":true,"showTo":"All","interstitialId":"inter-main","rewardedId":"rewarded-main","interval":60000}"""))
    MaxRewardedAd.getInstance("rewarded-main", ApplicationProvider.getApplicationContext()).destroy()
    val main = setUpMain().get()
    awaitFrames { MaxRewardedAd.getInstance("rewarded-main", main).isReady }
    return main
}

fun interstitialShown(main: MainActivity) =
    AdInitializer::class.java.getDeclaredField("lastInterstitialShownAt").apply { isAccessible = true }.getLong(main.adInitializer) > 0L
