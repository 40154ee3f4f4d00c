/*
 * Initializes the AppLovin MAX SDK on the main process and loads full-screen ads for an activity.
 * init sets up the consent flow and fires AdSDKReadySignal once the SDK finishes initializing.
 * AdHelper.shouldRequestAd waits on that signal, so setListeners suspends at first() until it
 * arrives. The time the last interstitial was shown is kept on this instance and shared by every
 * setListeners call made on it.
 */
package com.syrinia.gamelauncher.ad

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.SystemClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.syrinia.core.extension.isOnMainProcess
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AdInitializer @Inject constructor(
    private val consentManager: GoogleMobileAdsConsentManager,
    private val adHelper: AdHelper
) : AppInitializer {

    override fun init(application: Application) {
        // Other processes skip SDK setup entirely, so the ready signal is never sent from them.
        if (!application.isOnMainProcess()) return
        val settings = AppLovinSdkSettings(application)
        // The built-in terms and privacy flow is enabled only when the consent manager reports
        // that ads cannot yet be requested.
        settings.termsAndPrivacyPolicyFlowSettings.setEnabled(!consentManager.canRequestAds)
        settings.termsAndPrivacyPolicyFlowSettings.setPrivacyPolicyUri(
            Uri.parse("https://app-maker.example/privacy.html")
        )
        
        val sdk = AppLovinSdk.getInstance(settings, application)
        // An already-initialized SDK returns here, and signal() is not called again from this
        // path.
        if (sdk.isInitialized) return
        sdk.mediationProvider = "max"
        sdk.initializeSdk {
            AdSDKReadySignal.signal()
        }
    }

    /**
     * Elapsed-realtime milliseconds of the last interstitial shown; 0 means none has been shown
     * yet, so the first loaded ad shows regardless of the interval.
     */
    private var lastInterstitialShownAt = 0L

    /**
     * Loads the ads MainActivity names for its screen. The interstitial, requested only as every
     * ad is (AdHelper.shouldRequestAd), is shown at most once per interval (ms); the rewarded ad is
     * only preloaded. This SDK has no rewarded interstitial
     * format, so rewardedInterstitialAdId is not loaded.
     */
    suspend fun setListeners(
        context: Activity,
        adInterstitialId: String,
        rewardedInterstitialAdId: String,
        rewardedAdId: String,
        interval: Long
    ) {
        // An empty id or a decision against ads skips the interstitial; first() takes only the
        // current decision and ignores later changes.
        if (adInterstitialId.isNotEmpty() && adHelper.shouldRequestAd.first()) {
            val interstitial = MaxInterstitialAd(adInterstitialId, context)
            interstitial.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    val now = SystemClock.elapsedRealtime()
                    // Example: with interval 60000, last shown at 100000 and this ad loaded at
                    // 130000, the gap is 30000, which is less than 60000, so the ad is destroyed
                    // without being shown.
                    if (lastInterstitialShownAt == 0L || now - lastInterstitialShownAt >= interval) {
                        lastInterstitialShownAt = now
                        interstitial.showAd(context)
                    } else {
                        interstitial.destroy()
                    }
                }

                override fun onAdDisplayed(ad: MaxAd) {}
                // Each ending (hidden, load failure, display failure, or skipped for the interval)
                // destroys this call's interstitial instance.
                override fun onAdHidden(ad: MaxAd) {
                    interstitial.destroy()
                }
                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    interstitial.destroy()
                }
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    interstitial.destroy()
                }
            })
            interstitial.loadAd()
        }
        if (rewardedAdId.isNotEmpty()) {
            // getInstance returns the SDK's shared instance for this id; no listener is set here
            // and shouldRequestAd is not checked.
            MaxRewardedAd.getInstance(rewardedAdId, context).loadAd()
        }
    }
}
