package com.syrinia.gamelauncher.ui.ad

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.applovin.mediation.ads.MaxAdView
import com.syrinia.core_repo.api.ExternalApi
import com.syrinia.core_repo.api.SubscriptionApi
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.AdFreeEncryptorImpl
import com.syrinia.gamelauncher.ad.AdHelperImpl
import com.syrinia.gamelauncher.ad.AdSDKReadySignal
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewNavigator
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewRoute
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewViewModel
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManagerImpl
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 68 (see ads, free users): on the photo preview a free viewer's banner is requested from AppLovin MAX (its
 * stand-in) through the screen's BannerAdDelegate, and once loaded the ad view is laid out on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdJobTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    @Before fun start() { Backend.start() }
    @After fun stop() { Backend.stop() }

    private fun adViews(view: View): List<MaxAdView> = when (view) {
        is MaxAdView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a free viewer's banner is requested and shown once loaded`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val uid = "ad-viewer"
        val session = answering<UserSession> { name, _ ->
            when (name) { "isUserLoggedIn" -> true; "userLoggedInFlow" -> flowOf(true); else -> null }
        }
        val subscriptions = SubscriptionManagerImpl(session, api<SubscriptionApi>(uid), unused())
        val ads = AdHelperImpl(
            AdFreeEncryptorImpl(context, context.getSharedPreferences("app", Context.MODE_PRIVATE), unused(), api<ExternalApi>(uid)),
            subscriptions
        )
        val model = PhotoPreviewViewModel(unused(), ads, subscriptions, session)
        AdSDKReadySignal.signal()
        val delegate = BannerAdDelegate()
        val navigator = object : PhotoPreviewNavigator {
            override fun navigateUp() {}
            override fun onSubscribe(planType: PlanType) {}
        }
        compose.setContent { PhotoPreviewRoute(model, "", navigator, delegate) }

        compose.waitUntil(10_000) { adViews(compose.activity.window.decorView).isNotEmpty() }
        val shown = adViews(compose.activity.window.decorView).single()
        assertEquals(context.getString(R.string.banner_avatar_preview), shown.adUnitId)
        assertEquals(true, shown.isAttachedToWindow && shown.childCount > 0)
    }
}
